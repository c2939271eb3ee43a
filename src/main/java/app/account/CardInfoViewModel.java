/*
 * Holds the state for picking a saved card at checkout: the card list LiveData, a flag raised once
 * a card is chosen, and the session manager that receives the choice. selectCard writes the card
 * to the session manager before it sets cardSelected.
 */
package app.account;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.repository.StoreRepository;

public final class CardInfoViewModel extends SettingsViewModel {
    public StoreRepository repository;

    public app.session.SessionManager sessionManager;
    /** The store repository as app.cart.ViewModelFactory kind 7 names it. */
    public StoreRepository storeRepository;


    public MutableLiveData loadState;

    public MutableLiveData errorState;
    @Override
        public final void onCleared() {
            super.onCleared();
            final CheckoutManager checkoutManager = sessionManager;
            checkoutManager.removeListener(this);
        }

    public CardInfoViewModel(final Application application) {
        super(application);
    }

    /** The saved cards (CardInfoLoader) and the one picked: it becomes the checkout's card, and the step is done. */
    public MutableLiveData<app.resource.Resource<java.util.List<app.payment.model.SavedCard>>> mutableCards = new MutableLiveData<>();
    /**
     * At construction, cards is the same object as mutableCards, not a copy.
     */
    public MutableLiveData<app.resource.Resource<java.util.List<app.payment.model.SavedCard>>> cards = mutableCards;
    public final MutableLiveData<Boolean> cardSelected = new MutableLiveData<>();

    public final void selectCard(app.payment.model.SavedCard card) {
        sessionManager.setCreditCard(card);
        // LiveData.setValue must run on the main thread.
        cardSelected.setValue(Boolean.TRUE);
    }
}
