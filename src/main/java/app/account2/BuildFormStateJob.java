/*
 * Validates a user's profile fields in a fixed order and returns a form state that carries either
 * the first failure's error resource id or a success flag. The checks run first name, last name,
 * phone, email presence, email format, then birthday, and the first failing check decides the
 * result. A null user fails at the first-name check, because every getter call is guarded by the
 * same null test. Each branch builds an AddressFormState with exactly one argument supplied and
 * all others left to their defaults.
 */
package app.account2;

import android.util.Patterns;

import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;

import app.points3.AddressFormState;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.purchases.DateTimeHelper;

public final class BuildFormStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final EditProfileViewModel viewModel;

  public final User user;

  public BuildFormStateJob(EditProfileViewModel viewModel, User user, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.user = user;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new BuildFormStateJob(viewModel, user, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((BuildFormStateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineUtils.throwOnFailure(result);
    // Throws NullPointerException if the view model is null; none of its state feeds the result.
    viewModel.getClass();
    ApiUser u = this.user;
    String firstName = u != null ? u.getFirstName() : null;
    AddressFormState state;
    // The first failing field sets its error; the last argument is the defaults mask.
    if (firstName != null && firstName.length() != 0) {
      String lastName = u != null ? u.getLastName() : null;
      if (lastName != null && lastName.length() != 0) {
        String phone = u != null ? u.getPhone() : null;
        if (phone != null && phone.length() != 0) {
          String email = u != null ? u.getEmail() : null;
          if (email != null && email.length() != 0) {
            String checkedEmail = u != null ? u.getEmail() : null;
            // The email is read again and must fully match Android's EMAIL_ADDRESS pattern; a
            // well-formed but empty value has already been rejected above.
            if (checkedEmail != null && checkedEmail.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(checkedEmail).matches()) {
              // The stored birthday is converted from ISO to US form before isValidBirthday checks
              // it, and a null birthday is passed on to that conversion as null.
              if (!DateTimeHelper.isValidBirthday(DateTimeHelper.isoToUsDate(u != null ? u.getBirthDay() : null), true)) {
                // Each mask here is 2^26−1 with one bit cleared, namely the bit of the one
                // argument supplied. For example, 67108847 is 2^26−1 minus 16, which clears bit 4,
                // the fifth argument.
                state = new AddressFormState(null, null, null, null, Integer.valueOf(2132017504), null, null, null,
                    null, null, null, null, null, false, false, false, false, false, false, false, false,
                    false, 67108847);
              } else {
                // Success case: the only supplied argument is the fourteenth, true, and 67100671
                // is 2^26−1 minus 2^13, which clears exactly that bit.
                state = new AddressFormState(null, null, null, null, null, null, null, null, null, null, null, null,
                    null, true, false, false, false, false, false, false, false, false, 67100671);
              }
            } else {
              // A badly formed email and a missing email both put their error in the third
              // argument, and both use mask 67108859, which is 2^26−1 minus 4.
              state = new AddressFormState(null, null, Integer.valueOf(2132017505), null, null, null, null, null,
                  null, null, null, null, null, false, false, false, false, false, false, false, false,
                  false, 67108859);
            }
          } else {
            state = new AddressFormState(null, null, 2132017471, null, null, null, null, null, null, null, null, null,
                null, false, false, false, false, false, false, false, false, false, 67108859);
          }
        } else {
          state = new AddressFormState(null, null, null, 2132017482, null, null, null, null, null, null, null, null, null,
              false, false, false, false, false, false, false, false, false, 67108855);
        }
      } else {
        state = new AddressFormState(null, 2132017473, null, null, null, null, null, null, null, null, null, null, null,
            false, false, false, false, false, false, false, false, false, 67108861);
      }
    } else {
      // 67108862 is 2^26−2: only bit 0 is clear, matching the first argument, the only one
      // supplied.
      state = new AddressFormState(2132017472, null, null, null, null, null, null, null, null, null, null, null, null, false,
          false, false, false, false, false, false, false, false, 67108862);
    }
    return state;
  }
}
