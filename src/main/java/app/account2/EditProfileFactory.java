/*
 * Deferred action for the edit-profile sheet whose result depends on the action number. It
 * implements Function0 so callers can run it later; EditProfileObserver hands an action 1 instance
 * to the dialog it shows.
 */
package app.account2;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.ViewModelFactory;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EditProfileFactory implements Function0 {
  // 0 builds the view model factory, any other value sends the phone code.
  public final int action;

  public final ProfileEditFragment fragment;

  public EditProfileFactory(ProfileEditFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    ProfileEditFragment fragment = this.fragment;
    switch (action) {
      case 0:
        {
          Application application = fragment.requireActivity().getApplication();
          return new ViewModelFactory(application, 14);
        }
      default:
        {
          EditProfileViewModel vm = fragment.getViewModel();
          // The phone is read when invoke runs, not when this object is built, so edits made while
          // the dialog is open are picked up.
          String phone = String.valueOf(fragment.binding.editPhone.getText());
          CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), null, 0, new SendPhoneCodeJob(vm, phone, null), 3);
          return Unit.INSTANCE;
        }
    }
  }
}
