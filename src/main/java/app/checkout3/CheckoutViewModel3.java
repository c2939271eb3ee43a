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

    /** The checkout's state and the cart as app.cart.ViewModelFactory kind 5 hands them. */
    public app.session.SessionManager sessionManager;
    public CartManager cartManager;

    public CheckoutViewModel3(Application application) {
        super(application);
        // the same checkout state and cart kind 5 hands it, which onCleared stops listening to
        this.cartRepository = CheckoutManager.Companion.getInstance(application);
        this.paymentRepository = CartManager.Companion.getInstance(application);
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
