/*
 * Suspension frame for ProfileViewModel2.saveProfile that keeps the view model, the phone, two
 * user objects, the resume value and the label across a suspension.
 */
package app.account2;

import com.braronia.app.core.models.User;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneSaveContinuation extends ContinuationImpl {
  public ProfileViewModel2 viewModel;

  public String phone;

  public User service;

  public User updatedUser;

  public Object result;

  public int label;

  public final ProfileViewModel2 owner;

  public PhoneSaveContinuation(ProfileViewModel2 owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the label's top bit, the Kotlin marker for a resumed frame, and then re-enters
    // saveProfile with null arguments and this frame.
    this.label |= Integer.MIN_VALUE;
    return ProfileViewModel2.saveProfile(owner, null, null, null, null, null, this);
  }
}
