package app.tickets.checkout;

import android.app.Application;

import app.base.SettingsViewModel;
import app.model.Event2;
import app.payment.model.SavedCard;
import app.repository.EventsRepository;
import app.resource.ErrorResult;
import app.resource.Resource;
import app.resource.Result;
import app.resource.Success;
import app.user.PagingSourceHolder;
import app.util.OneTimeEvent;

import java.util.ArrayList;
import java.util.Locale;

public final class CheckoutViewModel extends SettingsViewModel implements TicketResultListener {
    public androidx.lifecycle.X_2 cardState;
    public androidx.lifecycle.X_2 errorEvent;
    public androidx.lifecycle.X_2 finishRequest;
    public androidx.lifecycle.X_2 inputText;
    public androidx.lifecycle.X_2 loadingState;
    public androidx.lifecycle.X_2 messageEvent;
    public androidx.lifecycle.X_2 pendingEvent;
    public androidx.lifecycle.X_2 peopleCount;
    public androidx.lifecycle.X_2 pendingAmount;
    public androidx.lifecycle.X_2 selectedAmount;
    public androidx.lifecycle.X_2 selectedTicket;
    public androidx.lifecycle.X_2 selectedCard;
    public androidx.lifecycle.X_2 successEvent;
    public androidx.lifecycle.X_2 dismissEvent;
    public androidx.lifecycle.X_2 tickets;
    public androidx.lifecycle.Q_2 searchQuery;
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
        l5.c_2.a.c(A0.d_2.m("Set card ", data.getLast4Digits()));
        this.selectedCard.i(C4.f_2.v0(2, Resource.Companion, data));
    }

    public static void requestFinish(CheckoutViewModel checkoutViewModel) {
        checkoutViewModel.finishRequest.i(new OneTimeEvent(true));
    }

    public final void processPayment() {
        C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new ProcessPaymentAction(this, null), 3);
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
        l5.c_2.a.c("instructionsLabel " + specialInstructionsLabel + " isInstructionRequired " + zIsSpecialInstructionsRequired);
        // Lower-case the label, then capitalize its first letter
        String string2 = specialInstructionsLabel.toLowerCase(Locale.ROOT);
        if (string2.length() > 0) {
            char cCharAt = string2.charAt(0);
            Locale locale = Locale.getDefault();
            String upperCase = String.valueOf(C1.f_2.R(cCharAt, locale));
            String strSubstring = string2.substring(1);
            string2 = upperCase + strSubstring;
        }
        return string2;
    }

    public final void refreshData() {
        C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new LoadPriceAction(this, null), 3);
    }

    public final int getPeopleCount() {
        Integer num = (Integer) this.peopleCount.d();
        if (num != null) {
            return num.intValue();
        }
        return 1;
    }

    public final void sendMessage(String message) {
        C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new PostMessageCoroutine(this, message, null), 3);
    }

    public static final Result buildInstructionState$lambda$0(CheckoutViewModel checkoutViewModel) {
        boolean required = checkoutViewModel.event.isSpecialInstructionsRequired();
        androidx.lifecycle.Q_2 input = checkoutViewModel.inputText;
        if (required) {
            CharSequence charSequence = (CharSequence) input.d();
            // A required instruction was left empty
            if (charSequence == null || charSequence.length() == 0) {
                String instructionsLabel = checkoutViewModel.getInstructionsLabel(false);
                String string = instructionsLabel.toLowerCase(Locale.ROOT);
                if (string.length() > 0) {
                    char cCharAt = string.charAt(0);
                    Locale locale = Locale.getDefault();
                    String upperCase = String.valueOf(C1.f_2.R(cCharAt, locale));
                    String strSubstring = string.substring(1);
                    string = upperCase + strSubstring;
                }
                return new ErrorResult(checkoutViewModel.application.getString(2132017502, string));
            }
        }
        return new Success(input.d());
    }
}
