package app.userinfo;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.UserRepository;

/**
 * The view model app.checkout2.ViewModelFactory makes for the customer's info pages (kinds 5 and 6: UserInfoFragment,
 * UserInfoEditFragment) over the customer's repository. Its class and its pages are missing from the sources; this
 * keeps what the factory calls, the constructor.
 */
public final class UserInfoViewModel extends AndroidViewModel {
    public final UserRepository repository;

    public UserInfoViewModel(Application application, UserRepository repository) {
        super(application);
        this.repository = repository;
    }
}
