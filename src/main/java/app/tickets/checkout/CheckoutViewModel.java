package app.tickets.checkout;


import app.resource.Resource;
import android.app.Application;

import app.base.SettingsViewModel;
import app.model.Event2;
import app.payment.model.SavedCard;
import app.repository.EventsRepository;
import app.result.ErrorResult;
import app.result.Result;
import app.result.Success;
import app.user.PagingSourceHolder;
import app.util.OneTimeEvent;

import java.util.ArrayList;
import java.util.Locale;

public final class CheckoutViewModel extends SettingsViewModel implements TicketResultListener {
    public androidx.lifecycle.MutableLiveData cardState;
    public androidx.lifecycle.MutableLiveData errorEvent;
    public androidx.lifecycle.MutableLiveData finishRequest;
    public androidx.lifecycle.MutableLiveData inputText;
    public androidx.lifecycle.MutableLiveData loadingState;
    public androidx.lifecycle.MutableLiveData messageEvent;
    public androidx.lifecycle.MutableLiveData pendingEvent;
    public androidx.lifecycle.MutableLiveData peopleCount;
    public androidx.lifecycle.MutableLiveData pendingAmount;
    public androidx.lifecycle.MutableLiveData selectedAmount;
    public androidx.lifecycle.MutableLiveData selectedTicket;
    public androidx.lifecycle.MutableLiveData selectedCard;
    public androidx.lifecycle.MutableLiveData successEvent;
    public androidx.lifecycle.MutableLiveData dismissEvent;
    public androidx.lifecycle.MutableLiveData tickets;
    public androidx.lifecycle.LiveData searchQuery;
    public CheckoutCalculator paymentState;
    public PagingSourceHolder currentUser;
    public EventsRepository repository;
    public Event2 event;

    public CheckoutViewModel(Application application) {
        super(application);
    }

    @Override
    public final void i() {
        super.i();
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
        timber.log.Timber.Forest.c(A0.d_2.m("Set card ", data.getLast4Digits()));
        this.selectedCard.i(C4.f_2.v0(2, Resource.Companion, data));
    }

    public static void requestFinish(CheckoutViewModel checkoutViewModel) {
        checkoutViewModel.finishRequest.i(new OneTimeEvent(true));
    }

    public final void processPayment() {
        coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new ProcessPaymentAction(this, null), 3);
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
        timber.log.Timber.Forest.c("instructionsLabel " + specialInstructionsLabel + " isInstructionRequired " + zIsSpecialInstructionsRequired);
        // Lower-case the label, then capitalize its first letter
        String string2 = specialInstructionsLabel.toLowerCase(Locale.ROOT);
        if (string2.length() > 0) {
            char cCharAt = string2.charAt(0);
            Locale locale = Locale.getDefault();
            String upperCase = String.valueOf(coroutines.CoroutineUtils.uppercaseChar(cCharAt, locale));
            String strSubstring = string2.substring(1);
            string2 = upperCase + strSubstring;
        }
        return string2;
    }

    public final void refreshData() {
        coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new LoadPriceAction(this, null), 3);
    }

    public final int getPeopleCount() {
        Integer num = (Integer) this.peopleCount.d();
        if (num != null) {
            return num.intValue();
        }
        return 1;
    }

    public final void sendMessage(String message) {
        coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new PostMessageCoroutine(this, message, null), 3);
    }

    public static final Result buildInstructionState$lambda$0(CheckoutViewModel checkoutViewModel) {
        boolean required = checkoutViewModel.event.isSpecialInstructionsRequired();
        androidx.lifecycle.LiveData input = checkoutViewModel.inputText;
        if (required) {
            CharSequence charSequence = (CharSequence) input.d();
            // A required instruction was left empty
            if (charSequence == null || charSequence.length() == 0) {
                String instructionsLabel = checkoutViewModel.getInstructionsLabel(false);
                String string = instructionsLabel.toLowerCase(Locale.ROOT);
                if (string.length() > 0) {
                    char cCharAt = string.charAt(0);
                    Locale locale = Locale.getDefault();
                    String upperCase = String.valueOf(coroutines.CoroutineUtils.uppercaseChar(cCharAt, locale));
                    String strSubstring = string.substring(1);
                    string = upperCase + strSubstring;
                }
                return new ErrorResult(checkoutViewModel.application.getString(2132017502, string));
            }
        }
        return new Success(input.d());
    }
}
