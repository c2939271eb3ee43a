/*
 * Holds the state for the reset-request screen: the repository plus two LiveData pairs, where
 * emailState and submitState are aliases of mutableEmailState and mutableSubmitState. The reset
 * click listener and the email text observer post field validity to mutableEmailState.
 */
package app.account3;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.SettingsViewModel;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ResetViewModel extends SettingsViewModel {
    public final UserRepository repository;
    public final MutableLiveData mutableEmailState = new MutableLiveData();
    public final MutableLiveData emailState = this.mutableEmailState;
    public final MutableLiveData mutableSubmitState = new MutableLiveData();
    public final MutableLiveData submitState = this.mutableSubmitState;

    public ResetViewModel(Application application, UserRepository userRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = userRepository;
    }
}
