package app.sync;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.v0_2;

import com.braronia.app.core.models.User;

import java.util.ArrayList;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.repository.EstimateRepository;

public final class OrderingTimeViewModel extends SettingsViewModel {

    public final CheckoutManager repository;
    public final X_2 dayTimesMap;
    public final V_2 days;
    public final X_2 selectedDay;
    public final X_2 storeStatus;
    public final V_2 times;
    public final X_2 selectedTime;
    public final X_2 statusText;
    public final X_2 statusTextView;
    public final X_2 storeOpen;
    public final V_2 storeOpenVisible;
    public final X_2 deliveryAvailable;
    public final X_2 storeStatusView;
    public final X_2 submitResult;
    public final X_2 submitResultView;

    public OrderingTimeViewModel(Application application, EstimateRepository estimateRepository) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "app");
        this.repository = (CheckoutManager) CheckoutManager.EMPTY_RANGE.getInstance(application);
        X_2 dayTimes = new X_2();
        this.dayTimesMap = dayTimes;
        this.selectedDay = new X_2(null);
        this.selectedTime = new X_2(null);
        this.statusText = new X_2();
        this.statusTextView = this.statusText;
        this.storeStatus = new X_2();
        this.storeStatusView = this.storeStatus;
        this.storeOpen = new X_2();
        this.deliveryAvailable = new X_2();
        this.submitResult = new X_2();
        this.submitResultView = this.submitResult;
        this.repository.addListener(this);
        this.days = com.bumptech.glide.d_2.o(dayTimes, new OrderingTimeMapper(this, 0));
        this.times = com.bumptech.glide.d_2.o(this.selectedDay, new OrderingTimeMapper(this, 1));
        this.storeOpenVisible = com.bumptech.glide.d_2.o(this.storeOpen, new OrderingTimeMapper(this, 2));
        C1.f_2.B(v0_2.f(this), null, 0, new RefreshContinuation(this, null), 3);
        C1.f_2.B(v0_2.f(this), null, 0, new ClearCacheContinuation(this, null), 3);
        C1.f_2.B(v0_2.f(this), null, 0, new SaveUserContinuation(this, null), 3);
        C1.f_2.B(v0_2.f(this), null, 0, new FetchSettingsContinuation(this, null), 3);
        C1.f_2.B(v0_2.f(this), null, 0, new UploadContinuation(this, null), 3);
    }

    @Override
    public final void i() {
        super.i();
        this.repository.removeListener(this);
    }

    @Override
    public final void onItemsUpdated(ArrayList list) {}

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String s) {}

    @Override
    public final void onListUpdated(ArrayList list) {}

    @Override
    public final void onUserUpdated(User user) {}
}
