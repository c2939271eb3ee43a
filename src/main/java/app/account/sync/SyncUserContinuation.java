/*
 * Suspension frame for WalletViewModel.formatUserPhone that carries the owner, saved values, the
 * resume value and the label across a suspension.
 */
package app.account.sync;

import com.braronia.app.core.models.User;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncUserContinuation extends ContinuationImpl {
  public WalletViewModel user;

  public User service;

  public Object result;

  public int label;

  public final WalletViewModel owner;

  public SyncUserContinuation(WalletViewModel owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the label's top bit, the Kotlin marker for a resumed frame, and then re-enters
    // formatUserPhone with this frame.
    this.label |= Integer.MIN_VALUE;
    return WalletViewModel.formatUserPhone(owner, null, this);
  }
}
