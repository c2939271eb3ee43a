package app.account.sync;

import app.model.OrderType;
import continuation.Continuation;
import coroutines.CoroutineUtils;
import functions.SuspendFunction2;
import lang.Unit;
import H4.CoroutineScope;
import suspend.SuspendLambda;

public final class SyncUserJob extends SuspendLambda implements SuspendFunction2 {
  public final WalletViewModel viewModel;

  public final OrderType orderType;

  public SyncUserJob(WalletViewModel viewModel, OrderType orderType, Continuation completion) {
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
    CoroutineUtils.throwOnFailure(result);
    return viewModel.sessionManager.setOrderType(orderType, true);
  }
}
