package app.checkout;

import app.base.SettingsViewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public final class CheckoutViewModel extends SettingsViewModel {
    public MutableLiveData faqs;
    public MutableLiveData status;

    public CheckoutViewModel(Application application) {
        super(application);
    }

    @Override
    public final void i() {
        super.i();
    }
}
