package app.account;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.repository.StoreRepository;

public final class CardInfoViewModel extends SettingsViewModel {
    public StoreRepository repository;

    public CheckoutManager sessionManager;


    public MutableLiveData loadState;

    public MutableLiveData errorState;
    @Override
        public final void i() {
            super.i();
            final CheckoutManager checkoutManager = sessionManager;
            checkoutManager.removeListener(this);
        }

    public CardInfoViewModel(final Application application) {
        super(application);
    }
}
