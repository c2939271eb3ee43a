package app.tickets.checkout;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.SettingsViewModel;
import app.points3.CartListener;

public final class TicketCheckoutViewModel extends SettingsViewModel implements CartListener {
    public MutableLiveData cardState;
    public MutableLiveData loyaltyState;

    @Override
    public final void onCleared() {
    }

    public TicketCheckoutViewModel(Application application) {
        super(application);
    }
}
