package app.dashboard;

import android.app.Application;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.v0_2;

import java.util.ArrayList;

import app.articles.CallbackDispatcher;
import app.articles.StateActionLambda;
import app.state.CartCallback;
import app.state.CartManager;
import app.checkout5.CheckoutManager;
import app.base.SettingsViewModel;
import coroutines.CoroutineUtils;
import app.settings.CombinedLiveData;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import model.Result;
import model.Status;
import app.points3.CartListener;
import app.points3.PointsRedeemer;
import app.repository.EstimateRepository;
import app.util2.AppUtils;

public final class TipViewModel extends SettingsViewModel implements CartCallback, CartListener {
    public final EstimateRepository repository;
    public final CheckoutManager preference;
    public final PointsRedeemer source;
    public final CartManager tipSource;
    public final X_2 tipsListState;
    public final X_2 tipsList;
    public final X_2 tipAmountState;
    public final X_2 tipAmount;
    public final X_2 tipRemainingState;
    public final X_2 tipRemaining;
    public final X_2 tipCountState;
    public final X_2 tipCount;
    public final X_2 tipPercentState;
    public final X_2 tipPercent;
    public final X_2 tipInfoState;
    public final X_2 tipInfo;
    public final X_2 summaryState;
    public final X_2 summary;
    public final X_2 balanceState;
    public final X_2 balance;
    public final X_2 loadingState;
    public final X_2 tipOptionsState;
    public final X_2 selectedAmountState;
    public final X_2 selectedAmount;
    public final X_2 selectedIndexState;
    public final X_2 selectedIndex;
    public final X_2 pendingState;
    public final X_2 syncState;
    public final X_2 sync;
    public final V_2 selectedTipLabel;
    public final V_2 canSave;
    public Long selectedTip;

    public TipViewModel(Application application, EstimateRepository estimateRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "ap");
        this.repository = estimateRepository;
        this.preference = (CheckoutManager) CheckoutManager.Companion.getInstance(this.application);
        this.source = (PointsRedeemer) PointsRedeemer.Companion.getInstance(this.application);
        this.tipSource = (CartManager) CartManager.Companion.getInstance(this.application);
        this.tipsListState = new X_2();
        this.tipsList = this.tipsListState;
        this.tipAmountState = new X_2();
        this.tipAmount = this.tipAmountState;
        this.tipRemainingState = new X_2();
        this.tipRemaining = this.tipRemainingState;
        this.tipCountState = new X_2();
        this.tipCount = this.tipCountState;
        this.tipPercentState = new X_2();
        this.tipPercent = this.tipPercentState;
        this.tipInfoState = new X_2();
        this.tipInfo = this.tipInfoState;
        this.summaryState = new X_2();
        this.summary = this.summaryState;
        this.balanceState = new X_2();
        this.balance = this.balanceState;
        this.loadingState = new X_2();
        this.tipOptionsState = new X_2();
        this.selectedAmountState = new X_2();
        this.selectedAmount = this.selectedAmountState;
        this.selectedIndexState = new X_2();
        this.selectedIndex = this.selectedIndexState;
        this.pendingState = new X_2();
        this.syncState = new X_2();
        this.sync = this.syncState;
        this.preference.addListener(this);
        this.tipSource.addListener(this);
        this.source.addListener(this);
        CoroutineUtils.launch(v0_2.f(this), null, 0, new DataRefresher(this, null), 3);
        CoroutineUtils.launch(v0_2.f(this), null, 0, new SyncDataLoader(this, null), 3);
        CoroutineUtils.launch(v0_2.f(this), null, 0, new CounterUpdateTask(this, null), 3);
        CoroutineUtils.launch(v0_2.f(this), null, 0, new TimerUpdateTask(this, null), 3);
        CoroutineUtils.launch(v0_2.f(this), null, 0, new RefreshStatusTask(this, null), 3);
        CoroutineUtils.launch(v0_2.f(this), null, 0, new CountLoader(this, null), 3);
        this.loadSettings();
        CoroutineUtils.launch(v0_2.f(this), null, 0, new DurationLoader(this, null), 3);
        this.loadTips();
        this.refreshSummary();
        CoroutineUtils.launch(v0_2.f(this), null, 0, new LocationRefresher(this, null), 3);
        this.selectedTipLabel = com.bumptech.glide.d_2.o(this.tipOptionsState, new CallbackDispatcher(this, 10));
        this.canSave = com.bumptech.glide.d_2.o(new CombinedLiveData(this.selectedAmount, this.selectedIndex), new StateActionLambda(7));
    }

    public static final void selectTip(TipViewModel viewModel, Long circleTransformation1) {
        viewModel.getClass();
        if (!AppUtils.isNonNegative(circleTransformation1)) {
            circleTransformation1 = 0L;
        }

        long value;
        viewModel.selectedTip = circleTransformation1;
        if (circleTransformation1 != null) {
            value = circleTransformation1.longValue();
        } else {
            value = 0L;
        }

        viewModel.preference.setPointsValue(value);
    }

    @Override
    public final void onUpdated() {
        loadTips();
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        // no action needed
    }

    @Override
    public final void onStatusChanged(Status status) {
        loadTips();
        refreshSummary();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.preference.removeListener(this);
        this.tipSource.removeListener(this);
        this.source.removeListener(this);
    }

    @Override
    public final void onSelectionChanged(Pair pair) {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new CountLoader(this, null), 3);
        refreshSummary();
    }

    @Override
    public final void onResultChanged(Result result) {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new DurationLoader(this, null), 3);
        refreshSummary();
        CoroutineUtils.launch(v0_2.f(this), null, 0, new TimerUpdateTask(this, null), 3);
    }

    @Override
    public final void onRefreshed() {
        this.loadSettings();
        this.refreshSummary();
    }

    @Override
    public final void onItemsChanged(ArrayList list) {
        this.loadSettings();
        this.refreshSummary();
    }

    public final void loadTips() {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new PageLoadTask(this, null), 3);
    }

    public final void loadSettings() {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new ServerTimeLoader(this, null), 3);
    }

    public final void refreshSummary() {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new BalanceLoader(this, null), 3);
    }
}
