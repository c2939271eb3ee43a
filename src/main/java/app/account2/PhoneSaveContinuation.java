package app.account2;

import com.braronia.app.core.models.User;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneSaveContinuation extends ContinuationImpl {
  public EditProfileViewModel viewModel;

  public String phone;

  public User service;

  public User updatedUser;

  public Object result;

  public int label;

  public final EditProfileViewModel owner;

  public PhoneSaveContinuation(EditProfileViewModel owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return EditProfileViewModel.saveProfile(owner, null, null, null, null, null, this);
  }
}
