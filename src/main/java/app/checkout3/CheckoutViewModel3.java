package app.checkout3;

import android.app.Application;

import java.util.ArrayList;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.state.CartCallback;
import app.state.CartManager;

public final class CheckoutViewModel3 extends SettingsViewModel implements CartCallback {

    public CheckoutManager cartRepository;
    public CartManager paymentRepository;

    public CheckoutViewModel3(Application application) {
        super(application);
    }

    @Override
    public final void onCartChanged(ArrayList arrayList) {

    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.cartRepository.removeListener(this);
        this.paymentRepository.removeListener(this);
    }

}
