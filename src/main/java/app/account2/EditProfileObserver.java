/*
 * Reacts to values observed from the edit-profile view model by updating the fragment's fields,
 * field errors, snackbar, progress and dialogs, with one case per action number. Cases that
 * receive a Resource switch on the status ordinal: 0 is handled as success, 1 as failure, 2 as in
 * progress, and any other ordinal does nothing. Some cases start further work, such as a dialog
 * that can send a phone code, a keyed prefetch after a save, a phone check, or code verification.
 */
package app.account2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseBottomSheetFragment;
import app.base.PrefetchKeyed;
import app.base.ShopViewModel;
import app.points3.AddressFormState;
import app.settings.PhoneVerificationState;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import logging.AppLogger;
import app.resource.Resource;
import text.StringUtils;
import ui.SnackbarHelper;

import java.util.Arrays;

public final class EditProfileObserver implements Function1 {
  // Selects which observed value this instance handles.
  public final int action;

  public final ProfileEditFragment fragment;

  public EditProfileObserver(ProfileEditFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    Unit unit = Unit.INSTANCE;
    // 8 is View.GONE and 0 is View.VISIBLE; gone is shared by both cases that toggle the verified
    // badge.
    int gone = 8;
    ProfileEditFragment fragment = this.fragment;
    switch (action) {
      case 0:
        {
          // A null user leaves the fields untouched; otherwise all five inputs are made visible
          // and filled from the user.
          ApiUser user = (User) value;
          if (user != null) {
            AppLogger.INSTANCE.debug(StringUtils.concat("edt birthday ", user.getBirthDay()));
            fragment.binding.editFirstName.setVisibility(0);
            fragment.binding.editLastName.setVisibility(0);
            fragment.binding.editPhone.setVisibility(0);
            fragment.binding.editEmail.setVisibility(0);
            fragment.binding.editBirthday.setVisibility(0);
            fragment.binding.editFirstName.setText(user.getFirstName());
            fragment.binding.editLastName.setText(user.getLastName());
            fragment.binding.editEmail.setText(user.getEmail());
            fragment.binding.editPhone.setText(user.getPhone());
            fragment.binding.editBirthday.setText(user.displayBirthDay());
            // The badge shows only when phoneVerified is exactly TRUE; null or false hides it.
            int visibility = Intrinsics.areEqual(user.getPhoneVerified(), Boolean.TRUE) ? 0 : gone;
            fragment.binding.imgPhoneVerified.setVisibility(visibility);
          }
          return unit;
        }
      case 1:
        {
          AddressFormState formState = (AddressFormState) value;
          // Errors are tried in the order first name, last name, email, phone, birthday, and only
          // the first one that passes isPositive is shown, so at most one field shows an error per
          // update.
          Integer firstNameError = formState.firstNameError;
          if (AppUtils.isPositive(firstNameError)) {
            TextInputLayout layout = fragment.binding.layoutEdtFirstName;
            fragment.showFieldError(layout, firstNameError);
          } else {
            Integer lastNameError = formState.lastNameError;
            if (AppUtils.isPositive(lastNameError)) {
              TextInputLayout layout = fragment.binding.layoutEdtLastName;
              fragment.showFieldError(layout, lastNameError);
            } else {
              Integer emailError = formState.emailError;
              if (AppUtils.isPositive(emailError)) {
                TextInputLayout layout = fragment.binding.layoutEdtEmail;
                fragment.showFieldError(layout, emailError);
              } else {
                Integer phoneError = formState.phoneError;
                if (AppUtils.isPositive(phoneError)) {
                  TextInputLayout layout = fragment.binding.layoutInputPhone;
                  fragment.showFieldError(layout, phoneError);
                } else {
                  Integer birthdayError = formState.birthdayError;
                  if (AppUtils.isPositive(birthdayError)) {
                    TextInputLayout layout = fragment.binding.layoutInputBirthday;
                    fragment.showFieldError(layout, birthdayError);
                  }
                }
              }
            }
          }
          return unit;
        }
      case 2:
        {
          Resource resource = (Resource) value;
          // Phone-code request result. On ordinal 2 the snackbar is stored on the fragment so that
          // dismissSnackbar on a later success or failure can close it; -2 matches
          // Snackbar.LENGTH_INDEFINITE.
          int ordinal = resource.status.ordinal();
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal == 2) {
                String text = fragment.getString(2132018005);
                View view = fragment.getSnackbarAnchor();
                Snackbar snackbar = SnackbarHelper.make(SnackbarHelper.INSTANCE, view, text, -2);
                fragment.snackbar = snackbar;
                if (snackbar != null) {
                  snackbar.show();
                }
              }
            } else {
              fragment.dismissSnackbar();
              String message = resource.message;
              // On failure, a null message falls back to a fixed string resource.
              if (message == null) {
                message = fragment.getString(2132017651);
              }
              fragment.showMessage(message);
            }
          } else {
            fragment.dismissSnackbar();
            Object data = resource.data;
            // Success needs a non-empty String payload. It fills the dialog template, and the
            // dialog gets an EditProfileFactory with action 1 so it can trigger sending the code;
            // an empty payload shows a fixed message instead.
            if (AppUtils.isNonEmpty((String) data)) {
              String title = fragment.getString(2132018120);
              String template = fragment.getString(2132017390);
              BaseBottomSheetFragment.showDialog(fragment, title, String.format(template, Arrays.copyOf(new Object[]{data}, 1)),
                  fragment.getString(android.R.string.ok), fragment.getString(android.R.string.cancel),
                  new EditProfileFactory(fragment, 1), null, 64);
            } else {
              fragment.showMessage(fragment.getString(2132017651));
            }
          }
          return unit;
        }
      case 3:
        {
          Resource resource = (Resource) value;
          int ordinal = resource.status.ordinal();
          // Profile save result. The message is read up front so that the failure path and the
          // null-payload path can share the same fallback string.
          String message = resource.message;
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal == 2) {
                fragment.showProgress();
              }
            } else {
              fragment.hideProgress();
              fragment.dismissSnackbar();
              if (message == null) {
                message = fragment.getString(2132017558);
              }
              fragment.showMessage(message);
            }
          } else {
            fragment.hideProgress();
            fragment.dismissSnackbar();
            Object data = resource.data;
            // Any non-null payload counts as saved, even an empty one. Only a non-empty key also
            // starts PrefetchKeyed on the shop view model, and it does so before onProfileSaved
            // runs.
            if (data != null) {
              String key = (String) data;
              if (AppUtils.isNonEmpty(key)) {
                ShopViewModel shopViewModel = fragment.getShopViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(shopViewModel), null, 0, new PrefetchKeyed(shopViewModel, key, null), 3);
              }
              fragment.onProfileSaved();
            } else {
              if (message == null) {
                message = fragment.getString(2132017558);
              }
              fragment.showMessage(message);
            }
          }
          return unit;
        }
      case 4:
        {
          PhoneVerificationState phoneState = (PhoneVerificationState) value;
          // The badge is visible only for Verified; any other state hides it.
          int visibility = phoneState == PhoneVerificationState.Verified ? 0 : gone;
          fragment.binding.imgPhoneVerified.setVisibility(visibility);
          return unit;
        }
      case 5:
        {
          Resource resource = (Resource) value;
          // On success this case shows a fixed message and closes the sheet. Unlike cases 2 and 3,
          // the failure path passes resource.message straight through with no fallback.
          int ordinal = resource.status.ordinal();
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal == 2) {
                fragment.showProgress();
              }
            } else {
              fragment.hideProgress();
              fragment.showMessage(resource.message);
            }
          } else {
            fragment.hideProgress();
            fragment.showMessage(fragment.getString(2132018078));
            fragment.dismiss();
          }
          return unit;
        }
      case 6:
        {
          // This case ignores the incoming value and re-reads the phone field to launch
          // CheckPhoneJob.
          EditProfileViewModel vm = fragment.getViewModel();
          String phone = String.valueOf(fragment.binding.editPhone.getText());
          CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), null, 0, new CheckPhoneJob(vm, phone, null), 3);
          return unit;
        }
      default:
        {
          // Any other action treats the value as the entered code and launches VerifyCodeJob with
          // it.
          String code = (String) value;
          EditProfileViewModel vm = fragment.getViewModel();
          CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), null, 0, new VerifyCodeJob(vm, code, null), 3);
          return unit;
        }
    }
  }
}
