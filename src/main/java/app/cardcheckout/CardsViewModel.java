package app.cardcheckout;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.v0_2;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.repository.StoreRepository;
import coroutines.CoroutineUtils;

public final class CardsViewModel extends SettingsViewModel {

    public MediatorLiveData<app.resource.Resource<java.util.List<com.braronia.app.core.models.LocationCards>>> cards;
    public CheckoutManager eventBus;
    public MediatorLiveData<app.resource.Resource<Boolean>> state;
    public MutableLiveData<app.event.Event<app.resource.Resource<Object>>> cardsData;
    public MutableLiveData statusData;
    public MutableLiveData<app.event.Event<app.resource.Resource<Object>>> messageData;
    public MutableLiveData eventData;
    public StoreRepository repository;
    /** The card picked on the ticket cards page (a one-shot event of its Resource); its add card button hands it to the new card's page. */
    public final MutableLiveData<events.Event2<app.resource.Resource<app.payment.model.SavedCard>>> selectedCard = new MutableLiveData<>();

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

    /** The saved-cards page's view model (ViewModelFactory kind 8): the store's repository and the checkout it listens to. */
    public CardsViewModel(Application application, StoreRepository repository) {
        super(application);
        this.repository = repository;
        this.eventBus = CheckoutManager.Companion.getInstance(application);
        this.eventBus.addListener(this);
        this.cardsData = new MutableLiveData();
        this.statusData = new MutableLiveData();
        this.messageData = new MutableLiveData();
        this.eventData = new MutableLiveData();
        this.cards = new MediatorLiveData();
        CardsSourcesKt.startCardSources(this);
        // whether the current location has cards (the add button reads "save card" then): ResultCallback kind 8
        this.state = (MediatorLiveData) androidx.lifecycle.Transformations.switchMap(this.cards, new app.rewards.ResultCallback(8));
    }

    /** The ticket checkout's card (TicketCheckoutObserver): the customer's first saved card for the current store's merchant, in eventData. */
    public final void loadCards() {
        CardsSourcesKt.loadStoreCard(this);
    }

    /** Each location's saved cards (Resource of a list of LocationCards), as the page observes them. */
    public final MediatorLiveData<app.resource.Resource<java.util.List<com.braronia.app.core.models.LocationCards>>> getLocationCards() {
        return cards;
    }

    /** Whether the current location has cards (EmitCardsStatus). */
    public final MediatorLiveData<app.resource.Resource<Boolean>> getCardsResult() {
        return state;
    }

    /** The merchant's location card loaded for a new card (LoadLocationByMerchant): the page opens the card form. */
    public final MutableLiveData<app.event.Event<app.resource.Resource<Object>>> getCardsEvent() {
        return messageData;
    }

    /** The status of a fetch or a removal of cards (LaunchFetchLocationData, LoadServerData). */
    public final MutableLiveData<app.event.Event<app.resource.Resource<Object>>> getStatusEvent() {
        return statusData;
    }

    /** The same status, as the coroutines post it. */
    public final MutableLiveData<app.event.Event<app.resource.Resource<Object>>> getLoadStatus() {
        return statusData;
    }
}
