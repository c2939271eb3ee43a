package app.cardcheckout;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.X_2;
import androidx.lifecycle.v0_2;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.repository.StoreRepository;
import coroutines.CoroutineUtils;

public final class CardsViewModel extends SettingsViewModel {

    public MediatorLiveData cards;
    public CheckoutManager eventBus;
    public MediatorLiveData state;
    public X_2 cardsData;
    public X_2 statusData;
    public X_2 messageData;
    public X_2 eventData;
    public StoreRepository repository;

    @Override
    public final void onCleared() {
        super.onCleared();
        eventBus.removeListener(this);
    }

    public final void loadLocation() {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new LaunchLoadLocation(this, null), 3);
    }

    public CardsViewModel(Application application) {
        super(application);
    }
}
