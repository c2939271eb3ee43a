package app.cache.warmup;

import android.app.Application;

import androidx.lifecycle.X_2;
import androidx.lifecycle.v0_2;

import app.base.SettingsViewModel;

import app.checkout5.CheckoutManager;

import app.repository.EstimateRepository;

public final class SpecialInstructionViewModel extends SettingsViewModel {

    public final X_2 mutableText;
    public final X_2 mutableResult;
    public final X_2 text;
    public final X_2 result;
    public final CheckoutManager repository;

    public SpecialInstructionViewModel(Application application, EstimateRepository estimateRepository) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "app");
        CheckoutManager companion = CheckoutManager.EMPTY_RANGE.getInstance(application);
        this.repository = companion;
        X_2 obj = new X_2();
        this.mutableText = obj;
        this.text = obj;
        X_2 obj2 = new X_2();
        this.mutableResult = obj2;
        this.result = obj2;
        companion.addListener(this);
        C1.f_2.B(v0_2.f(this), null, 0, new CacheWarmupJob(this, null), 3);
    }

    @Override 
    public final void i() {
        super.i();
        this.repository.removeListener(this);
    }
}
