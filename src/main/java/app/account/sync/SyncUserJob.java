/*
 * Coroutine body that writes the captured order type into the session manager, passing true as the
 * second argument, and returns whatever setOrderType returns. create copies the view model and
 * order type into a new instance for a given completion. invoke builds that instance and runs
 * invokeSuspend on it with Unit.
 */
package app.account.sync;

import app.model.OrderType;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SyncUserJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CheckoutViewModel viewModel;

  public final OrderType orderType;

  public SyncUserJob(CheckoutViewModel viewModel, OrderType orderType, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.orderType = orderType;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new SyncUserJob(viewModel, orderType, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((SyncUserJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume value is rethrown here, so setOrderType is not reached in that case.
    CoroutineUtils.throwOnFailure(result);
    return viewModel.sessionManager.setOrderType(orderType, true);
  }
}
