package app.tickets.checkout;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.SettingsViewModel;
import app.points3.CartListener;

public final class TicketCheckoutViewModel extends SettingsViewModel implements CartListener {
    public MutableLiveData cardState;
    public MutableLiveData loyaltyState;

    /** The ticket's QR code as it is drawn (TicketSheetFragment: GenerateQrCodeCoroutine posts it, the sheet shows it). */
    public final androidx.lifecycle.MutableLiveData<app.resource.Resource<android.graphics.Bitmap>> qrBitmapLive = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<app.resource.Resource<android.graphics.Bitmap>> getTicketCodeLive() {
        return qrBitmapLive;
    }

    @Override
    public final void onCleared() {
    }

    /** The points rule changed (CartListener): the ticket sheet shows no points, so there is nothing to redraw. */
    @Override
    public final void onChanged() {
    }

    public TicketCheckoutViewModel(Application application) {
        super(application);
        this.loyaltyState = qrBitmapLive; // the booking detail's QR code (DetailFragment, TicketStateHandler kind 1)
    }

    /** The booking detail's QR code for the booking's code (DetailFragment): drawn by LoadQrCodeCoroutine into loyaltyState. */
    public final void loadQrCode(String code) {
        coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new LoadQrCodeCoroutine(this, code, null), 3);
    }
}
