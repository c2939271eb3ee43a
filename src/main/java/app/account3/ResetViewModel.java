package app.account3;

import android.app.Application;
import androidx.lifecycle.X_2;
import app.base.SettingsViewModel;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ResetViewModel extends SettingsViewModel {
    public final UserRepository repository;
    public final X_2 mutableEmailState = new X_2();
    public final X_2 emailState = this.mutableEmailState;
    public final X_2 mutableSubmitState = new X_2();
    public final X_2 submitState = this.mutableSubmitState;

    public ResetViewModel(Application application, UserRepository userRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = userRepository;
    }
}
