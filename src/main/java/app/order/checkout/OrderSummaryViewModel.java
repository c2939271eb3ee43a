/*
 * Holds the current FullOrder and one observable holder per summary value, and turns cart, dialog
 * and refresh callbacks into coroutine launches in the view model's scope. Five callbacks call
 * refreshTotals, which launches ElapsedTimeLoader, and refreshPricing launches
 * LoadSummaryCoroutine. onReset and onListChanged have empty bodies, so onChanged and
 * onCartChanged change nothing.
 */
package app.order.checkout;

import android.app.Application;

import androidx.lifecycle.X_2;
import androidx.lifecycle.v0_2;

import app.base.SettingsViewModel;
import app.coroutines.CoroutineUtils;
import app.points3.CartListener;
import app.result.Result;
import app.result.Success;
import app.state.CartCallback;

import com.braronia.app.core.models.FullOrder;

import java.util.ArrayList;

public final class OrderSummaryViewModel extends SettingsViewModel implements CartCallback, CartListener {
    /**
     * Read by the fetchers and calculators in this package through their viewModel field. The
     * constructor never sets it, so it stays null until assigned and must be set before any launch
     * or calculateElapsedTime.
     */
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

    /**
     * All fourteen holders are created up front, so observers can attach before the order is
     * loaded.
     */
    public OrderSummaryViewModel(Application application) {
        super(application);
        this.deliveryLiveData = new X_2();
        this.totalsLiveData = new X_2();
        this.pricingLiveData = new X_2();
        this.elapsedTimeLiveData = new X_2();
        this.subtotalLiveData = new X_2();
        this.summaryLiveData = new X_2();
        this.discountsLiveData = new X_2();
        this.tipLiveData = new X_2();
        this.taxLiveData = new X_2();
        this.deliveryFeeLiveData = new X_2();
        this.serviceFeeLiveData = new X_2();
        this.secondaryTotalLiveData = new X_2();
        this.totalLiveData = new X_2();
        this.loadingLiveData = new X_2();
    }

    /** The order's total, the amount with the tip (TotalCalculator's body), which ElapsedTimeLoader formats. */
    public final long calculateElapsedTime() {
        // Runs invokeSuspend directly on the calling thread with a null continuation rather than
        // launching. This works because TotalCalculator's body never suspends and returns its Long
        // at once.
        return (Long) new TotalCalculator(this, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** ElapsedTimeLoader's name for the formatted total it sets: totalsLiveData. */
    public final X_2 getTotalComputationTime() {
        return this.totalsLiveData;
    }

    /** CartCallback's call, under the name this view model overrides. */
    @Override
    public final void onCartChanged(ArrayList arrayList) {
        this.onListChanged(arrayList);
    }

    /** CartListener's call, under the name this view model overrides. */
    @Override
    public final void onChanged() {
        this.onReset();
    }

    public final void refreshPricing() {
        // Each launch passes the view model's scope and a fresh coroutine body; the null, 0 and 3
        // arguments are the same at every launch site in this class.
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
    public final void onBannerStateChanged(kotlin.Pair state) {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new LoadTotalCoroutine(this, null), 3);
        refreshTotals();
    }

    @Override
    public final void onDialogResult(Result result) {
        // This method starts three pieces of work and waits for none of them, so the discount and
        // secondary-total coroutines run independently of the totals refresh.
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
