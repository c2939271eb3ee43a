package app.cardcheckout;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.repository.StoreRepository;
import coroutines.CoroutineUtils;

public final class CardsViewModel extends SettingsViewModel {

    public MediatorLiveData cards;
    public CheckoutManager eventBus;
    public MediatorLiveData state;
    public MutableLiveData cardsData;
    public MutableLiveData statusData;
    public MutableLiveData messageData;
    public MutableLiveData eventData;
    public StoreRepository repository;

    @Override
    public final void onCleared() {
        super.onCleared();
        eventBus.removeListener(this);
    }

    public final void loadLocation() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LaunchLoadLocation(this, null), 3);
    }

    public CardsViewModel(Application application) {
        super(application);
    }
}
