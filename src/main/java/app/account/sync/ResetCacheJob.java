package app.account.sync;

import continuation.Continuation;
import coroutines.CoroutineUtils;
import functions.SuspendFunction2;
import lang.Unit;
import H4.CoroutineScope;
import suspend.SuspendLambda;

public final class ResetCacheJob extends SuspendLambda implements SuspendFunction2 {
  public final WalletViewModel viewModel;

  public ResetCacheJob(WalletViewModel viewModel, Continuation completion) {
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
    CoroutineUtils.throwOnFailure(result);
    viewModel.sessionManager.setUsedPoints(0L);
    return Unit.INSTANCE;
  }
}
