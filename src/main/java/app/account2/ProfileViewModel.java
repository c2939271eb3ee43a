package app.account2;

import android.app.Application;
import android.util.Patterns;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.v0_2;

import java.util.ArrayList;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.repository.UserRepository;
import app.session.SessionManager;
import app.settings.PhoneVerificationState;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import common.Event2;
import coroutines.CoroutineUtils;
import lang.Pair;

public final class ProfileViewModel extends SettingsViewModel {
  public String savedPhone;

  public String currentPhone;

  public final UserRepository userStore;

  public final CheckoutManager checkoutManager;

  public final SessionManager sessionManager;

  public final X_2 _formState;

  public final X_2 formState;

  public final X_2 _profileUpdate;

  public final X_2 profileUpdate;

  public final X_2 _phoneVerification;

  public final X_2 phoneVerification;

  public final X_2 _snackbarMessage;

  public final X_2 snackbarMessage;

  public final X_2 _loading;

  public final X_2 loading;

  public final X_2 _saved;

  public final X_2 saved;

  public final V_2 userLiveData;

  public ProfileViewModel(Application app, UserRepository repository) {
    super(app);
    this.userStore = repository;
    this.checkoutManager = (CheckoutManager) CheckoutManager.Companion.getInstance(app);
    this.sessionManager = (SessionManager) SessionManager.Companion.getInstance(app);
    this._formState = new X_2();
    this.formState = this._formState;
    this._profileUpdate = new X_2();
    this.profileUpdate = this._profileUpdate;
    this._phoneVerification = new X_2();
    this.phoneVerification = this._phoneVerification;
    this._snackbarMessage = new X_2();
    this.snackbarMessage = this._snackbarMessage;
    this._loading = new X_2();
    this.loading = this._loading;
    this._saved = new X_2();
    this.saved = this._saved;
    this.checkoutManager.addListener(this);
    ArrayList listeners = this.sessionManager.listeners;
    if (!listeners.contains(this)) {
      listeners.add(this);
    }

    this.userLiveData = com.bumptech.glide.d_2.o(repository.observeActiveUser(), new unnamed.StateMapper(8, app, this));
    CoroutineUtils.launch(v0_2.f(this), null, 0, new ProfileLoadJob(this, null), 3);
  }

  public static final void updatePhoneVerificationState(ProfileViewModel viewModel) {
    boolean hasSavedPhone = AppUtils.isNonEmpty(viewModel.savedPhone);
    X_2 verification = viewModel._phoneVerification;
    if (hasSavedPhone && Intrinsics.areEqual(viewModel.savedPhone, viewModel.currentPhone)) {
      verification.i(new Event2(PhoneVerificationState.Verified));
    } else {
      if (AppUtils.isNonEmpty(viewModel.currentPhone)) {
        String phone = viewModel.currentPhone;
        if (phone.length() != 0 && Patterns.PHONE.matcher(phone).matches()) {
          verification.i(new Event2(PhoneVerificationState.MustVerify));
          return;
        }
      }

      verification.i(new Event2(PhoneVerificationState.Ignore));
    }
  }

  @Override
  public final void i() {
    super.i();
    this.checkoutManager.removeListener(this);
    ArrayList listeners = this.sessionManager.listeners;
    if (listeners.contains(this)) {
      listeners.remove(this);
    }
  }

  @Override
  public final void onBannerStateChanged(Pair p) {}
}
