/*
 * Android view model for the addresses and checkout screens. It gets the checkout manager and cart
 * from their companions' getInstance with the application, builds its own estimate repository, and
 * exposes an address save state as LiveData. When the view model is cleared, it removes itself as
 * a listener from both the order session and the cart.
 */
package app.checkout3;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.resource.Resource;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.repository.EstimateRepository;
import app.state.CartCallback;
import app.state.CartManager;

import java.util.ArrayList;

public final class CheckoutViewModel extends SettingsViewModel implements CartCallback {
    public CartManager cart;
    public CheckoutManager orderSession;
    public EstimateRepository Repository;

    public MutableLiveData owner;
    public MutableLiveData addbundle;

    /** AddressesActivity's save of an address (added or changed) and its outcome (AddressesCallback kind 1). */
    public final MutableLiveData<Resource<Object>> addresses = new MutableLiveData<>();
    /**
     * The same object as addresses, exposed read-only, so observers of either one see the same
     * updates.
     */
    public final LiveData<Resource<Object>> error = addresses;
    public final EstimateRepository checkoutRepository;

    // The members app.cart.ViewModelFactory kind 2 sets: the settings repository, the checkout's state, the cart, the totals.
    public EstimateRepository estimateRepository;
    public app.session.SessionManager sessionManager;
    public CartManager cartManager;
    public LiveData totals;
    public MutableLiveData mutableTotals;

    public CheckoutViewModel(Application application) {
        super(application);
        this.orderSession = CheckoutManager.Companion.getInstance(application);
        this.cart = CartManager.Companion.getInstance(application);
        this.checkoutRepository = new EstimateRepository(application);
    }

    /**
     * Cart changes are received but ignored.
     */
    @Override
    public final void onCartChanged(ArrayList arrayList) {
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.orderSession.removeListener(this);
        this.cart.removeListener(this);
    }
}
