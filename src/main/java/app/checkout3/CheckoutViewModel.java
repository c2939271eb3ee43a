package app.checkout3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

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

    public CheckoutViewModel(Application application) {
        super(application);
    }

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
