/*
 * Handles clicks on the edit-profile sheet, with the action number choosing the behavior. Action 0
 * opens a date picker seeded from the birthday field and passes the fragment as the picker's
 * listener, so the chosen date goes back to the fragment. Action 1 reads the five text fields and
 * launches SaveProfileJob in the view model's scope. Any other action dismisses the fragment.
 */
package app.account2;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class EditProfileClickListener implements View.OnClickListener {
  // Selects which button this listener serves.
  public final int action;

  public final ProfileEditFragment fragment;

  public EditProfileClickListener(ProfileEditFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    Date date = null;
    ProfileEditFragment fragment = this.fragment;
    switch (action) {
      case 0:
        {
          // The returned view model is not used in this case.
          fragment.getViewModel();
          String birthday = String.valueOf(fragment.binding.editBirthday.getText());
          Calendar calendar = Calendar.getInstance();
          if (birthday.length() != 0) {
            try {
              // The field is parsed as MM/dd/yyyy in the default locale; unparseable text is
              // logged and leaves date null.
              date = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(birthday);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          if (date != null) {
            calendar.setTime(date);
          } else {
            // Without a stored birthday the picker opens twelve years back.
            calendar.set(1, Math.max(0, calendar.get(1) - 12));
          }
          int year = calendar.get(1);
          // Field 2 is MONTH, which is zero-based, the same form DatePickerDialog takes; field 5
          // is DAY_OF_MONTH.
          int month = calendar.get(2);
          int day = calendar.get(5);
          new DatePickerDialog(fragment.requireContext(), fragment, year, month, day).show();
          return;
        }
      case 1:
        {
          EditProfileViewModel vm = fragment.getViewModel();
          String firstName = String.valueOf(fragment.binding.editFirstName.getText());
          String lastName = String.valueOf(fragment.binding.editLastName.getText());
          String email = String.valueOf(fragment.binding.editEmail.getText());
          String phone = String.valueOf(fragment.binding.editPhone.getText());
          String birthday = String.valueOf(fragment.binding.editBirthday.getText());
          // The values go to the job exactly as read, with no checks here.
          CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), null, 0, new SaveProfileJob(vm, firstName, lastName, email, phone, birthday, null), 3);
          return;
        }
      default:
        {
          fragment.dismiss();
          return;
        }
    }
  }
}
