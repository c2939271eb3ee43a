/*
 * Holds the state that OrderingTimeFragment reads as LiveData, backed by the CheckoutManager
 * instance obtained for the application. The constructor first creates the mutable sources. It
 * then builds days, times and storeOpenVisible from dayTimesMap, selectedDay and storeOpen with
 * the three OrderingTimeMapper kinds. It registers the view model as a repository listener and
 * launches five coroutines in viewModelScope. onCleared removes the listener, and the listener
 * callbacks it overrides do nothing.
 */
package app.sync;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.braronia.app.core.models.User;

import java.util.ArrayList;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.repository.EstimateRepository;

public final class OrderingTimeViewModel extends SettingsViewModel {

    /**
     * Read through viewModel.repository by the loaders, mappers and save job for checkout settings
     * and opening times.
     */
    public final CheckoutManager repository;
    public final MutableLiveData dayTimesMap;
    public final MediatorLiveData days;
    public final MutableLiveData selectedDay;
    public final MutableLiveData storeStatus;
    public final MediatorLiveData times;
    public final MutableLiveData selectedTime;
    public final MutableLiveData statusText;
    public final MutableLiveData statusTextView;
    public final MutableLiveData storeOpen;
    public final MediatorLiveData storeOpenVisible;
    public final MutableLiveData deliveryAvailable;
    public final MutableLiveData storeStatusView;
    public final MutableLiveData submitResult;
    public final MutableLiveData submitResultView;

    public OrderingTimeViewModel(Application application, EstimateRepository estimateRepository) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "app");
        this.repository = (CheckoutManager) CheckoutManager.EMPTY_RANGE.getInstance(application);
        MutableLiveData dayTimes = new MutableLiveData();
        this.dayTimesMap = dayTimes;
        this.selectedDay = new MutableLiveData(null);
        this.selectedTime = new MutableLiveData(null);
        this.statusText = new MutableLiveData();
        // statusTextView, storeStatusView and submitResultView are the same objects as statusText,
        // storeStatus and submitResult, so a value set on one is seen through the other.
        this.statusTextView = this.statusText;
        this.storeStatus = new MutableLiveData();
        this.storeStatusView = this.storeStatus;
        this.storeOpen = new MutableLiveData();
        this.deliveryAvailable = new MutableLiveData();
        this.submitResult = new MutableLiveData();
        this.submitResultView = this.submitResult;
        // This must be matched by removeListener in onCleared; without it the manager would keep a
        // reference to the view model after it is cleared.
        this.repository.addListener(this);
        // Mapper kinds decide the mapping: 0 builds the day list, 1 builds the times of a day, and
        // 2 takes the store-open branch.
        this.days = com.bumptech.glide.d_2.o(dayTimes, new OrderingTimeMapper(this, 0));
        this.times = com.bumptech.glide.d_2.o(this.selectedDay, new OrderingTimeMapper(this, 1));
        this.storeOpenVisible = com.bumptech.glide.d_2.o(this.storeOpen, new OrderingTimeMapper(this, 2));
        // These run in viewModelScope, so all five are cancelled when the view model is cleared.
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new RefreshContinuation(this, null), 3);
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new ClearCacheContinuation(this, null), 3);
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new SaveUserContinuation(this, null), 3);
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new FetchSettingsContinuation(this, null), 3);
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new UploadContinuation(this, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.repository.removeListener(this);
    }

    @Override
    public final void onItemsUpdated(ArrayList list) {}

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String s) {}

    @Override
    public final void onListLoaded(ArrayList list) {}

    @Override
    public final void onUserUpdated(User user) {}
}
