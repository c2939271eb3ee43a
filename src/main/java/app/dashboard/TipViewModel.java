/*
 * Backs the tip and order-summary page. It owns the LiveData the page observes, the current
 * selectedTip, and the checkout, cart and points singletons it listens to. The constructor
 * registers with those three singletons and then launches the loader and publisher coroutines that
 * fill the LiveData. Later callbacks from them relaunch the same loaders, and onCleared
 * unregisters all three. Tip choices come in through updateTip and the selection coroutines, which
 * all end by writing selectedTip and preference.setPointsValue.
 */
package app.dashboard;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import app.event.Event;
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
import app.result.Result;
import app.event.ListItem;
import app.points3.CartListener;
import app.points3.PointsRedeemer;
import app.repository.EstimateRepository;
import app.util2.AppUtils;

public final class TipViewModel extends SettingsViewModel implements CartCallback, CartListener {
    public final EstimateRepository repository;
    /**
     * The shared checkout singleton. The selection coroutines read tips and totals from it and
     * write the chosen tip back with setPointsValue.
     */
    public final CheckoutManager preference;
    public final PointsRedeemer source;
    public final CartManager tipSource;
    /**
     * Each field ending in State is the mutable source, and the field after it is the same object
     * under a second name, set in the constructor. Writing either one updates both.
     */
    public final MutableLiveData tipsListState;
    public final MutableLiveData tipsList;
    public final MutableLiveData tipAmountState;
    public final MutableLiveData tipAmount;
    public final MutableLiveData tipRemainingState;
    public final MutableLiveData tipRemaining;
    public final MutableLiveData tipCountState;
    public final MutableLiveData tipCount;
    public final MutableLiveData tipPercentState;
    public final MutableLiveData tipPercent;
    public final MutableLiveData tipInfoState;
    public final MutableLiveData tipInfo;
    public final MutableLiveData summaryState;
    public final MutableLiveData summary;
    public final MutableLiveData balanceState;
    public final MutableLiveData balance;
    // The current store, when the customer can pick among several (LocationRefresher); SummaryObserver kind 0 shows it
    public final MutableLiveData loadingState;
    /**
     * Holds the raw tip options from preference.getTips(); selectedTipLabel is derived from it.
     */
    public final MutableLiveData tipOptionsState;
    /**
     * Carries Event-wrapped amounts: the typed tip, 0, or -1 when a percentage is picked or the
     * selection is reset.
     */
    public final MutableLiveData selectedAmountState;
    public final MutableLiveData selectedAmount;
    /**
     * Carries Event-wrapped row indexes, where -1 means no percentage row is highlighted.
     */
    public final MutableLiveData selectedIndexState;
    public final MutableLiveData selectedIndex;
    public final MutableLiveData pendingState;
    public final MutableLiveData syncState;
    public final MutableLiveData sync;
    /**
     * Derived in the constructor from tipOptionsState. SelectTipIndexCoroutine reads its value as
     * a Result whose data is a list of pairs with the tip amount second.
     */
    public final MediatorLiveData selectedTipLabel;
    /**
     * Derived from a CombinedLiveData of selectedAmount and selectedIndex through
     * StateActionLambda.
     */
    public final MediatorLiveData canSave;
    /**
     * The tip currently chosen, which is 0 after a reset or after tapping the selected row again.
     * Every selection path writes it before sending it to the checkout.
     */
    public Long selectedTip;
    /** What the summary shows besides the tips (SummaryObserver kinds 2, 3, 11-14): the coupon, the payment, the
     *  amounts (BalanceLoader), and the confirm's outcomes: the order may go (kind 4) or the payment needs a step (5). */
    public final MutableLiveData<kotlin.Pair<String, Long>> discount = new MutableLiveData<>();
    public final MutableLiveData<String> paymentText = new MutableLiveData<>();
    public final MutableLiveData<Long> subtotal = new MutableLiveData<>();
    public final MutableLiveData<Long> totalAmount = new MutableLiveData<>();
    public final MutableLiveData<app.model.ServiceFee> serviceFee = new MutableLiveData<>();
    public final MutableLiveData<Long> taxAmount = new MutableLiveData<>();
    public final MutableLiveData<Long> pointsAmount = new MutableLiveData<>();
    public final MutableLiveData<Event<app.points3.CheckoutResult>> checkoutResult = new MutableLiveData<>();
    public final MutableLiveData<Event<app.checkout5.Result>> dialogResult = new MutableLiveData<>();
    /** The checkout's state (the same one as {@link #preference}) as the read blocks EmitPaymentStateCoroutine,
     *  ReadTimestampCoroutine and TotalSizeCoroutine name it. */
    public final app.session.SessionManager preferences;
    /** What the loaders of the summary set under their names; the page observes none of them: the cart's subtotal
     *  (CounterUpdateTask), the total with the tip (TimerUpdateTask), the points the order spends (DurationLoader), the
     *  tip (ServerTimeLoader) and the payment's check (DataRefresher). */
    public final MutableLiveData<Long> cacheSizeState = new MutableLiveData<>();
    public final MutableLiveData<Long> totalSizeState = new MutableLiveData<>();
    public final MutableLiveData<Long> timestamp = new MutableLiveData<>();
    public final MutableLiveData<Long> serverTime = new MutableLiveData<>();
    public final PaymentStateEvent paymentStateEvent = new PaymentStateEvent();
    /** The store's status as ErrorDisplayer reads it (nothing in the sources posts it). */
    public final MutableLiveData<Event<app.checkout5.MessageState>> messageEvent = new MutableLiveData<>();

    /**
     * Registration with the three singletons happens before the loaders start, and onCleared must
     * undo exactly these three calls.
     */
    public TipViewModel(Application application, EstimateRepository estimateRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "ap");
        this.repository = estimateRepository;
        this.preference = (CheckoutManager) CheckoutManager.Companion.getInstance(this.application);
        this.preferences = (app.session.SessionManager) this.preference;
        this.source = (PointsRedeemer) PointsRedeemer.Companion.getInstance(this.application);
        this.tipSource = (CartManager) CartManager.Companion.getInstance(this.application);
        this.tipsListState = new MutableLiveData();
        this.tipsList = this.tipsListState;
        this.tipAmountState = new MutableLiveData();
        this.tipAmount = this.tipAmountState;
        this.tipRemainingState = new MutableLiveData();
        this.tipRemaining = this.tipRemainingState;
        this.tipCountState = new MutableLiveData();
        this.tipCount = this.tipCountState;
        this.tipPercentState = new MutableLiveData();
        this.tipPercent = this.tipPercentState;
        this.tipInfoState = new MutableLiveData();
        this.tipInfo = this.tipInfoState;
        this.summaryState = new MutableLiveData();
        this.summary = this.summaryState;
        this.balanceState = new MutableLiveData();
        this.balance = this.balanceState;
        this.loadingState = new MutableLiveData();
        this.tipOptionsState = new MutableLiveData();
        this.selectedAmountState = new MutableLiveData();
        this.selectedAmount = this.selectedAmountState;
        this.selectedIndexState = new MutableLiveData();
        this.selectedIndex = this.selectedIndexState;
        this.pendingState = new MutableLiveData();
        this.syncState = new MutableLiveData();
        this.sync = this.syncState;
        this.preference.addListener(this);
        this.tipSource.addListener(this);
        this.source.addListener(this);
        // DataRefresher, PublishStatusCoroutine, CounterUpdateTask and TimerUpdateTask start
        // before loadSettings; loadTips below launches PublishStatusCoroutine a second time.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new DataRefresher(this, null), 3);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new PublishStatusCoroutine(this, null), 3);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new CounterUpdateTask(this, null), 3);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new TimerUpdateTask(this, null), 3);
        // CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new RefreshStatusTask(this, null), 3);
        // CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new CountLoader(this, null), 3);
        this.loadSettings();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new DurationLoader(this, null), 3);
        this.loadTips();
        this.refreshSummary();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LocationRefresher(this, null), 3);
        // These two derivations need tipOptionsState, selectedAmount and selectedIndex, which are
        // created above, so they must stay below those assignments.
        this.selectedTipLabel = com.bumptech.glide.d_2.o(this.tipOptionsState, new CallbackDispatcher(this, 10));
        this.canSave = com.bumptech.glide.d_2.o(new CombinedLiveData(this.selectedAmount, this.selectedIndex), new StateActionLambda(7));
    }

    /**
     * Sets the amount to 0 when AppUtils.isNonNegative rejects it, stores it as selectedTip and
     * sends it to preference.setPointsValue. A null that passes the check is sent as 0. Being
     * static, it can be called by the selection coroutines with the model they hold.
     */
    public static final void selectTip(TipViewModel viewModel, Long circleTransformation1) {
        // Throws NullPointerException at once when viewModel is null, before any state is touched.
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
    public final void onChanged() {
        // A change from one of the singletons it listens to republishes the tip options.
        loadTips();
    }

    @Override
    public final void onItemsUpdated(ArrayList list) {
        // no action needed
    }

    @Override
    public final void onNotification(ListItem status) {
        // Reloads both the tip options and the summary amounts.
        loadTips();
        refreshSummary();
    }

    @Override
    public final void onCleared() {
        // The three singletons come from getInstance, so each addListener in the constructor is
        // paired with a removeListener here to stop callbacks into a cleared model.
        super.onCleared();
        this.preference.removeListener(this);
        this.tipSource.removeListener(this);
        this.source.removeListener(this);
    }

    @Override
    public final void onBannerStateChanged(Pair pair) {
        // CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new CountLoader(this, null), 3);
        refreshSummary();
    }

    @Override
    public final void onDialogResult(Result result) {
        // Relaunches three loaders: DurationLoader, BalanceLoader through refreshSummary, and
        // TimerUpdateTask.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new DurationLoader(this, null), 3);
        refreshSummary();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new TimerUpdateTask(this, null), 3);
    }

    @Override
    public final void onRefresh() {
        // Both a refresh and a cart change reload the settings tip through ServerTimeLoader and
        // the summary through BalanceLoader.
        this.loadSettings();
        this.refreshSummary();
    }

    @Override
    public final void onCartChanged(ArrayList list) {
        this.loadSettings();
        this.refreshSummary();
    }

    /** The tip the customer typed (SummaryFragment.scheduleUpdate): in place of a percentage. */
    public final void updateTip(Long amount) {
        // ApplySelectedTipCoroutine applies the amount and also clears the percentage highlight.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new ApplySelectedTipCoroutine(this, amount, null), 3);
    }

    public final void loadTips() {
        // CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new PageLoadTask(this, null), 3);
        // the tips the checkout offers follow its payment (a card gets the store's tips): published again
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new PublishStatusCoroutine(this, null), 3);
    }

    public final void loadSettings() {
        // loadSettings and refreshSummary each launch a single loader and return at once; the
        // LiveData fill in later.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new ServerTimeLoader(this, null), 3);
    }

    public final void refreshSummary() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new BalanceLoader(this, null), 3);
    }
}
