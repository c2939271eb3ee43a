package app.order.checkout;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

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
    public MutableLiveData deliveryLiveData;
    public MutableLiveData totalsLiveData;
    public MutableLiveData pricingLiveData;
    public MutableLiveData elapsedTimeLiveData;
    public MutableLiveData subtotalLiveData;
    public MutableLiveData summaryLiveData;
    public MutableLiveData discountsLiveData;
    public MutableLiveData tipLiveData;
    public MutableLiveData taxLiveData;
    public MutableLiveData deliveryFeeLiveData;
    public MutableLiveData serviceFeeLiveData;
    public MutableLiveData secondaryTotalLiveData;
    public MutableLiveData totalLiveData;
    public MutableLiveData loadingLiveData;

    public OrderSummaryViewModel(Application application) {
        super(application);
    }

    public final void refreshPricing() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadSummaryCoroutine(this, null), 3);
    }

    @Override
    public final void onReset() {

    }

    public final void refreshTotals() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new ElapsedTimeLoader(this, null), 3);
    }

    @Override
    public final void onListChanged(ArrayList arrayList) {

    }

    @Override
    public final void onResult(Success success) {
        this.refreshTotals();
    }

    @Override
    public final void onBannerStateChanged(kotlin.Pair state) {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadTotalCoroutine(this, null), 3);
        refreshTotals();
    }

    @Override
    public final void onDialogResult(Result result) {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new ApplyDiscountsCoroutine(this, null), 3);
        this.refreshTotals();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadSecondaryTotalCoroutine(this, null), 3);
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
