package app.checkout;

import app.base.SettingsViewModel;

import android.app.Application;

import androidx.lifecycle.X_2;

public final class CheckoutViewModel extends SettingsViewModel {
    public X_2 faqs;
    public X_2 status;

    public CheckoutViewModel(Application application) {
        super(application);
    }

    @Override
    public final void i() {
        super.i();
    }
}
