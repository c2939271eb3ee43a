package app.tickets.checkout;

import android.app.Application;

import androidx.lifecycle.X_2;

import app.base.SettingsViewModel;
import app.points3.CartListener;

public final class TicketCheckoutViewModel extends SettingsViewModel implements CartListener {
    public X_2 cardState;
    public X_2 loyaltyState;

    @Override
    public final void onCleared() {
    }

    public TicketCheckoutViewModel(Application application) {
        super(application);
    }
}
