package app.checkout2;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.d_2;

import java.util.ArrayList;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.checkout5.MessageState;
import app.model.CheckoutOption;
import app.repository.EstimateRepository;
import app.settings.CombinedLiveData;
import app.state.CartCallback;
import app.state.CartManager;
import app.store.SettingsCallback;
import app.settings.SettingsManager;
import com.braronia.app.core.models.UIMainSettings;
import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends SettingsViewModel implements CartCallback, SettingsCallback {
    public final CheckoutManager sessionStore;
    public final SettingsManager settingsStore;
    /** The same settings under the name CheckoutPipeline reads the app's settings by. */
    public final SettingsManager appSettingsStore;
    /** The cart's checks before the checkout (CheckoutPipeline): what the main screen does next (MainObserver kind 2). */
    public final MutableLiveData checkoutEvent = new MutableLiveData();
    public final CartManager accountStore;
    public final EstimateRepository repository;
    public final LiveData application2;
    /** The signed-in customer as the device keeps her (the user table): MainActivity redraws its menus when she changes. */
    public final LiveData userProfile;
    /** The same customer under the name MainActivity checks before a page that needs her (null: signed out). */
    public final LiveData onUpdate;
    public LiveData pagerFlow;

    public final MediatorLiveData countLive;
    public final MutableLiveData errorState;
    public final MutableLiveData loadingState;
    public final MutableLiveData emptyState;
    public final MutableLiveData selectedState;
    public final MutableLiveData pendingState;
    public final MutableLiveData refreshState;
    public final MutableLiveData searchResults;
    public final MutableLiveData selectedStateView;
    public final MutableLiveData pendingStateView;
    public int selectedIndex;

    public MutableLiveData liveList;
    public ArrayList itemList;

    /** The toolbar title per customer (CheckoutActionInvoker case 0, whose block UserChangeTask is not in the sources); nothing observes it. */
    public final LiveData titleLive;
    public final MediatorLiveData badgeLive;
    public final MediatorLiveData<UIMainSettings> subtitleLive;
    /** The same menus under the name MainActivity reads them by. */
    public final MediatorLiveData<UIMainSettings> uiSettings;

    public CheckoutOption selection;

    /** The store's status at the cart's Checkout (DeliveryLauncher, having loaded its checkout settings into deliverySettings). */
    public final MutableLiveData deliveryState = new MutableLiveData();
    public final CheckoutManager deliverySettings;

    public final LiveData preferences;

    /** The first-install reward, asked for once per customer on this device while the main screen observes it (UserChangeTask, as titleLive runs it). */
    public final LiveData<app.resource.Resource<com.braronia.app.core.data.serverData.LoginResponse>> firstInstall;

    public MainViewModel(Application application, EstimateRepository repository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "ap");

        this.repository = repository;
        this.preferences = repository.getPreferences();
        this.liveList = new MutableLiveData(null);
        this.searchResults = new MutableLiveData();
        this.sessionStore = (CheckoutManager) CheckoutManager.EMPTY_RANGE.getInstance(this.application);
        this.accountStore = (CartManager) CartManager.ZERO.getInstance(this.application);
        this.settingsStore = SettingsManager.getInstance(this.application);
        this.appSettingsStore = this.settingsStore;
        this.deliverySettings = this.sessionStore;
        this.loadingState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.emptyState = new MutableLiveData();
        this.selectedState = new MutableLiveData();
        this.selectedStateView = this.selectedState;
        this.pendingState = new MutableLiveData();
        this.pendingStateView = this.pendingState;
        this.refreshState = new MutableLiveData();
        this.selectedIndex = -1;
        this.itemList = new ArrayList();


        sessionStore.addListener(this);
        accountStore.addListener(this);
        settingsStore.addListener(this);

        this.application2 = repository.getPagingSource();
        this.userProfile = this.application2;
        this.onUpdate = this.application2;

        // this.pagerFlow = com.bumptech.glide.c_2.z(new PagerSuspend(repository, null));
        // CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new OrderLoader(this, null), 3);

        this.firstInstall = androidx.lifecycle.Transformations.switchMap(repository.observeActiveUser(),
                user -> (LiveData) com.bumptech.glide.c_2.z(new UserChangeTask(this, user, null)));
        this.titleLive = d_2.o(application2, new CheckoutActionInvoker(this, 0));
        this.subtitleLive = d_2.o(new CombinedLiveData(application2, refreshState), new CheckoutActionInvoker(this, 1));
        this.uiSettings = this.subtitleLive;
        this.badgeLive = d_2.o(preferences, new CheckoutActionInvoker(this, 2));
        this.countLive = d_2.o(searchResults, new CheckoutActionInvoker(this, 3));
        this.liveList = d_2.o(preferences, new CheckoutActionInvoker(this, 4));

        // CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new AccountSettingsFragment(this, null), 3);
    }

    @Override
    public void onUpdate(MessageState state) {
    }

    @Override
    public void onCartChanged(ArrayList tip) {
        this.searchResults.postValue(tip);
    }

    @Override
    public void onRefresh2() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.sessionStore.removeListener(this);
        this.accountStore.removeListener(this);
        this.settingsStore.removeListener(this);
    }

}
