/*
 * Coroutine body that resets the session's used points to 0. create makes a fresh instance bound
 * to the same view model and a new completion. invoke builds that instance, runs it once with
 * Unit, and returns Unit whatever invokeSuspend produced.
 */
package app.account.sync;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CheckoutViewModel viewModel;

  public ResetCacheJob(CheckoutViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ResetCacheJob(viewModel, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    ResetCacheJob job = (ResetCacheJob) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    job.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failure carried in the resume value is rethrown here, before the points are touched.
    CoroutineUtils.throwOnFailure(result);
    viewModel.sessionManager.setUsedPoints(0L);
    return Unit.INSTANCE;
  }
}
