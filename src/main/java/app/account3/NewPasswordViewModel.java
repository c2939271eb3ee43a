/*
 * Holds the email and code for setting a new password, together with the repository and two
 * LiveData pairs. Each public read field aliases its mutable partner, so observers of status or
 * result see whatever is posted to mutableStatus or mutableResult.
 */
package app.account3;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.SettingsViewModel;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class NewPasswordViewModel extends SettingsViewModel {
    public final String code;
    public final String email;
    public final UserRepository repository;
    public final MutableLiveData mutableStatus = new MutableLiveData();
    public final MutableLiveData status = this.mutableStatus;
    public final androidx.lifecycle.X_2 mutableResult = new androidx.lifecycle.X_2();
    public final MutableLiveData result = this.mutableResult;

    public NewPasswordViewModel(Application application, UserRepository userRepository, String email, String code) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(code, "code");
        // userRepository is stored without a null check, unlike the other three arguments.
        this.repository = userRepository;
        this.email = email;
        this.code = code;
    }
}
