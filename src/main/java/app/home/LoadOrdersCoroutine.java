/*
 * Suspend lambda that loads orders through CartViewModel's repository and returns loadOrders'
 * result as the coroutine's value, with no suspension point of its own.
 */
package app.home;

import app.coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadOrdersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final CartViewModel viewModel;

  public LoadOrdersCoroutine(CartViewModel cartviewmodel, Continuation continuation) {
    super(2, continuation);
    viewModel = cartviewmodel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new LoadOrdersCoroutine(viewModel, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    // Casts the first argument to CoroutineScope, so passing any other type throws
    // ClassCastException before the body runs.
    return ((LoadOrdersCoroutine) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(obj);
    return viewModel.repository.loadOrders();
  }
}
