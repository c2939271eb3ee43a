package app.tickets.checkout;

import android.app.Application;

import app.base.SettingsViewModel;
import app.model.Event2;
import app.payment.model.SavedCard;
import app.repository.EventsRepository;
import app.result.ErrorResult;
import app.resource.Resource;
import app.result.Result;
import app.result.Success;
import app.user.PagingSourceHolder;
import app.util.OneTimeEvent;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineUtils;
import kotlin.text.CharsKt;
import java.util.Locale;

public final class CheckoutViewModel extends SettingsViewModel implements TicketResultListener {
    public final MutableLiveData cardState = new MutableLiveData();
    public final MutableLiveData<app.event.Event<Resource<Object>>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData finishRequest = new MutableLiveData();
    public final MutableLiveData inputText = new MutableLiveData();
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public androidx.lifecycle.X_2 messageEvent;
    /** The instructions as the instructions page observes them (TicketInstructionsFragment, CallbackDispatcher kind 22): {@link #messageEvent}. */
    public final androidx.lifecycle.X_2 liveState;
    public final MutableLiveData<OneTimeEvent<Event2>> pendingEvent = new MutableLiveData<>();
    public final MutableLiveData<Integer> peopleCount = new MutableLiveData<>();
    public final MutableLiveData pendingAmount = new MutableLiveData();
    public final MutableLiveData<Long> selectedAmount = pendingAmount; // the total to pay, the points taken off (FetchPriceAction)
    public final MutableLiveData selectedTicket = new MutableLiveData();
    public final MutableLiveData<Resource<SavedCard>> selectedCard = cardState; // the card chosen (setSelectedCard), which the purchase pays with
    public final MutableLiveData successEvent = new MutableLiveData();
    public final MutableLiveData<String> dismissEvent = new MutableLiveData<>();
    public final MutableLiveData tickets = pendingAmount; // the same total, as the pages show it
    public final MutableLiveData searchQuery = new MutableLiveData();
    /** Observed by the new card's page (TicketCardInfoFragment), which shows nothing for it. */
    public final MutableLiveData mutableLocations = new MutableLiveData();
    public CheckoutCalculator paymentState;
    public PagingSourceHolder currentUser;
    public EventsRepository repository;
    public Event2 event;
    /** The back end's rewards, where the first-install reward is asked for (StateReloadJob). */
    public final app.repository.UserRepository rewardsRepository;
    /** The first-install reward, asked for once per customer on this device while the number of people page observes it (FirstInstallFlow). */
    public LiveData<Resource<?>> firstInstall;

    public CheckoutViewModel(Application application) {
        super(application);
        this.messageEvent = new androidx.lifecycle.X_2();
        this.liveState = this.messageEvent;
        this.repository = new EventsRepository(application);
        this.currentUser = new PagingSourceHolder(this.repository.observeActiveUser());
        this.paymentState = new CheckoutCalculator();
        this.paymentState.context = application;
        this.paymentState.listeners = new ArrayList();
        this.paymentState.listeners.add(this);
        this.rewardsRepository = new app.repository.UserRepository(application);
        this.firstInstall = androidx.lifecycle.Transformations.switchMap(this.currentUser,
                user -> FirstInstallFlowKt.firstInstallOf(this, (com.braronia.app.core.models.User) user));
    }

    /** Whether [firstInstall] is set yet (the Kotlin lateinit check FirstInstallFlow makes). */
    public final boolean isFirstInstallInitialized() {
        return this.firstInstall != null;
    }

    /** Reloads the price of the sheet's event for the number of people (HostDialogFragment, when it opens). */
    public final void refreshEventData() {
        refreshData();
    }

    /** The number-of-people page's register button for a free event: claims the tickets (FreeTicketAction). */
    public final void performFreeBooking() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new FreeTicketJob(this, null), 3);
    }

    /** Clears the calculator's points when the number-of-people page opens (ResetCalculatorCoroutine's work). */
    public final void resetCalculator() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new ClearStateCoroutine(this, null), 3);
    }

    /** The instructions as the checkout page shows them (PostMessageCoroutine posts them). */
    public final LiveData<String> getPurchaseStatus() {
        return this.messageEvent;
    }

    /** The instructions page's title (TicketInstructionsFragment). */
    public final String buildTitle(boolean replaced) {
        return getInstructionsLabel(replaced);
    }

    /** The instructions page's close icon: the sheet closes. */
    public static void submit(CheckoutViewModel checkoutViewModel) {
        requestFinish(checkoutViewModel);
    }

    /** The instructions' label, as the checkout page names getInstructionsLabel. */
    public final String instructionsText(boolean replaced) {
        return getInstructionsLabel(replaced);
    }

    /** Whether the sheet may show its processing overlay (HostDialogFragment clears it while the purchase loads). */
    public boolean modalCanShow;
    public final MutableLiveData<Boolean> overlayVisible = new MutableLiveData<>();

    public final void showOverlay() {
        this.overlayVisible.setValue(Boolean.TRUE);
    }

    public final void hideOverlay() {
        this.overlayVisible.setValue(Boolean.FALSE);
    }

    public final void showErrorNotification(String message) {
        this.messageEvent.setValue(message);
    }

    public final void showPartialErrorNotification(String message) {
        this.messageEvent.setValue(message);
    }

    public final void showWaitingListNotification() {
        this.messageEvent.setValue(this.application.getString(com.braronia.app.R.string.waiting_list));
    }

    public final Result buildInstructionState() {
        return buildInstructionState$lambda$0(this);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ArrayList listeners = this.paymentState.listeners;
        if (listeners.contains(this)) {
            listeners.remove(this);
        }
    }

    @Override
    public final void onResult(Success result) {
        refreshData();
    }

    public final void setSelectedCard(SavedCard data) {
        timber.log.Timber.Forest.d("Set card " + data.getLast4());
        this.selectedCard.setValue(Resource.success(data));
    }

    public static void requestFinish(CheckoutViewModel checkoutViewModel) {
        checkoutViewModel.finishRequest.setValue(new OneTimeEvent(true));
    }

    public final void processPayment() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new ProcessPaymentAction(this, null), 3);
    }

    public final String getInstructionsLabel(boolean replaced) {
        String specialInstructionsLabel = this.event.getSpecialInstructionsLabel();
        if (specialInstructionsLabel == null) {
            specialInstructionsLabel = this.application.getString(2132018069);
        }
        boolean zIsSpecialInstructionsRequired = this.event.isSpecialInstructionsRequired();
        // Mark the label of a required field with an asterisk
        if (replaced) {
            if (this.event.isSpecialInstructionsRequired()) {
                specialInstructionsLabel = specialInstructionsLabel.concat("*");
            }
        }
        timber.log.Timber.Forest.d("instructionsLabel " + specialInstructionsLabel + " isInstructionRequired " + zIsSpecialInstructionsRequired);
        // Lower-case the label, then capitalize its first letter
        String string2 = specialInstructionsLabel.toLowerCase(Locale.ROOT);
        if (string2.length() > 0) {
            char cCharAt = string2.charAt(0);
            Locale locale = Locale.getDefault();
            String upperCase = CharsKt.titlecase(cCharAt, locale);
            String strSubstring = string2.substring(1);
            string2 = upperCase + strSubstring;
        }
        return string2;
    }

    public final void refreshData() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadPriceJob(this, null), 3);
    }

    public final int getPeopleCount() {
        Integer num = (Integer) this.peopleCount.getValue();
        if (num != null) {
            return num.intValue();
        }
        return 1;
    }

    public final void sendMessage(String message) {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new PostMessageCoroutine(this, message, null), 3);
    }

    public static final Result buildInstructionState$lambda$0(CheckoutViewModel checkoutViewModel) {
        boolean required = checkoutViewModel.event.isSpecialInstructionsRequired();
        LiveData input = checkoutViewModel.inputText;
        if (required) {
            CharSequence charSequence = (CharSequence) input.getValue();
            // A required instruction was left empty
            if (charSequence == null || charSequence.length() == 0) {
                String instructionsLabel = checkoutViewModel.getInstructionsLabel(false);
                String string = instructionsLabel.toLowerCase(Locale.ROOT);
                if (string.length() > 0) {
                    char cCharAt = string.charAt(0);
                    Locale locale = Locale.getDefault();
                    String upperCase = CharsKt.titlecase(cCharAt, locale);
                    String strSubstring = string.substring(1);
                    string = upperCase + strSubstring;
                }
                return new ErrorResult(checkoutViewModel.application.getString(2132017502, string));
            }
        }
        return new Success(input.getValue());
    }
}
