/*
 * Holds the profile screen's state: the saved phone, the phone currently typed, and pairs of
 * LiveData fields in which the public field is the same object as its underscore-prefixed twin. On
 * construction it registers itself with the checkout and session managers, derives userLiveData
 * from the repository's user session, and starts ProfileLoadJob. onCleared undoes both
 * registrations. updatePhoneVerificationState compares the two phones and publishes a
 * verification-state event.
 */
package app.account2;

import android.app.Application;
import android.util.Patterns;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.repository.UserRepository;
import app.auth.SessionManager;
import app.settings.PhoneVerificationState;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.event.Event;
import coroutines.CoroutineUtils;
import kotlin.Pair;

public final class ProfileViewModel extends SettingsViewModel {
  public String savedPhone;

  public String currentPhone;

  public final UserRepository userStore;

  public final CheckoutManager checkoutManager;

  public final SessionManager sessionManager;

  public final MutableLiveData _formState;

  public final MutableLiveData formState;

  public final MutableLiveData _profileUpdate;

  public final MutableLiveData profileUpdate;

  public final MutableLiveData _phoneVerification;

  public final MutableLiveData phoneVerification;

  public final MutableLiveData _snackbarMessage;

  public final MutableLiveData snackbarMessage;

  public final MutableLiveData _loading;

  public final MutableLiveData loading;

  public final MutableLiveData _saved;

  public final MutableLiveData saved;

  public final MediatorLiveData userLiveData;

  public final MutableLiveData _loading4;

  public final MutableLiveData loading4;

  /** The main screen's page asked for (the "My orders" row's LoadSettingsAction: History); ProfileFragment hands it on. */
  public final MutableLiveData<Event<Integer>> menuEvent = new MutableLiveData<>();

  public ProfileViewModel(Application app, UserRepository repository) {
    super(app);
    this.userStore = repository;
    this.checkoutManager = (CheckoutManager) CheckoutManager.Companion.getInstance(app);
    this.sessionManager = (SessionManager) SessionManager.Companion.getInstance(app);
    this._formState = new MutableLiveData();
    // Both names refer to one object, so a value set on _formState reaches observers of formState.
    this.formState = this._formState;
    this._profileUpdate = new MutableLiveData();
    this.profileUpdate = this._profileUpdate;
    this._phoneVerification = new MutableLiveData();
    this.phoneVerification = this._phoneVerification;
    this._snackbarMessage = new MutableLiveData();
    this.snackbarMessage = this._snackbarMessage;
    this._loading = new MutableLiveData();
    this.loading = this._loading;
    this._saved = new MutableLiveData();
    this.saved = this._saved;
    this._loading4 = new MutableLiveData();
    this.loading4 = this._loading4;
    this.checkoutManager.addListener(this);
    // The contains check stops the view model from being added twice to the session manager's
    // shared listener list.
    ArrayList listeners = this.sessionManager.listeners;
    if (!listeners.contains(this)) {
      listeners.add(this);
    }

    this.userLiveData = com.bumptech.glide.d_2.o(repository.getUserSession(), new unnamed.StateMapper(8, app, this));
    // Loading starts only after every field is assigned, because the job receives this instance.
    CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new ProfileLoadJob(this, null), 3);
  }

  /**
   * Worked cases: equal non-empty saved and current phones give Verified; an empty saved phone
   * with a current phone that matches Patterns.PHONE gives MustVerify; an empty or non-matching
   * current phone that differs from the saved one gives Ignore. Each result is wrapped in a new
   * Event.
   */
  public static final void updatePhoneVerificationState(ProfileViewModel viewModel) {
    boolean hasSavedPhone = AppUtils.isNonEmpty(viewModel.savedPhone);
    MutableLiveData verification = viewModel._phoneVerification;
    if (hasSavedPhone && Intrinsics.areEqual(viewModel.savedPhone, viewModel.currentPhone)) {
      verification.setValue(new Event(PhoneVerificationState.Verified));
    } else {
      if (AppUtils.isNonEmpty(viewModel.currentPhone)) {
        String phone = viewModel.currentPhone;
        if (phone.length() != 0 && Patterns.PHONE.matcher(phone).matches()) {
          verification.setValue(new Event(PhoneVerificationState.MustVerify));
          return;
        }
      }

      verification.setValue(new Event(PhoneVerificationState.Ignore));
    }
  }

  @Override
  public final void onCleared() {
    super.onCleared();
    this.checkoutManager.removeListener(this);
    // This mirrors the guarded add in the constructor, so the session manager no longer holds this
    // view model after it is cleared.
    ArrayList listeners = this.sessionManager.listeners;
    if (listeners.contains(this)) {
      listeners.remove(this);
    }
  }

  @Override
  public final void onBannerStateChanged(Pair p) {}

  /** The customer's repository under the name the Kotlin blocks (LoadProfileCoroutine) read. */
  public final UserRepository getRepository() {
    return userStore;
  }
}
