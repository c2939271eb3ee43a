package app.order.checkout;

import android.app.Application;

import androidx.lifecycle.X_2;
import androidx.lifecycle.v0_2;

import app.base.SettingsViewModel;
import coroutines.CoroutineUtils;
import app.points3.CartListener;
import app.result.Result;
import app.result.Success;
import app.state.CartCallback;

import com.braronia.app.core.models.FullOrder;

import java.util.ArrayList;

public final class OrderSummaryViewModel extends SettingsViewModel implements CartCallback, CartListener {
    public FullOrder order;
    public X_2 deliveryLiveData;
    public X_2 totalsLiveData;
    public X_2 pricingLiveData;
    public X_2 elapsedTimeLiveData;
    public X_2 subtotalLiveData;
    public X_2 summaryLiveData;
    public X_2 discountsLiveData;
    public X_2 tipLiveData;
    public X_2 taxLiveData;
    public X_2 deliveryFeeLiveData;
    public X_2 serviceFeeLiveData;
    public X_2 secondaryTotalLiveData;
    public X_2 totalLiveData;
    public X_2 loadingLiveData;

    public OrderSummaryViewModel(Application application) {
        super(application);
    }

    public final void refreshPricing() {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new LoadSummaryCoroutine(this, null), 3);
    }

    @Override
    public final void onReset() {

    }

    public final void refreshTotals() {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new ElapsedTimeLoader(this, null), 3);
    }

    @Override
    public final void onListChanged(ArrayList arrayList) {

    }

    @Override
    public final void onResult(Success success) {
        this.refreshTotals();
    }

    @Override
    public final void onBannerStateChanged(l4.g_2 state) {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new LoadTotalCoroutine(this, null), 3);
        refreshTotals();
    }

    @Override
    public final void onDialogResult(Result result) {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new ApplyDiscountsCoroutine(this, null), 3);
        this.refreshTotals();
        CoroutineUtils.launch(v0_2.f(this), null, 0, new LoadSecondaryTotalCoroutine(this, null), 3);
    }

    @Override
    public final void onRefresh() {
        this.refreshPricing();
        this.refreshTotals();
    }

    @Override
    public final void onItemsUpdated(ArrayList arrayList) {
        this.refreshPricing();
        this.refreshTotals();
    }
}
