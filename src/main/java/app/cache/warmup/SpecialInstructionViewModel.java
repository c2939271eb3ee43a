/*
 * View model for the special-instructions screen. It exposes the instructions text and a save
 * result as LiveData, backed by the CheckoutManager that getInstance returns for the application.
 * The constructor registers it as a listener on that manager and launches
 * InitViewModelContinuation to fill in the text, and onCleared removes the listener.
 */
package app.cache.warmup;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.SettingsViewModel;

import app.checkout5.CheckoutManager;

import app.repository.EstimateRepository;

public final class SpecialInstructionViewModel extends SettingsViewModel {

    public final MutableLiveData mutableText;
    public final MutableLiveData mutableResult;
    public final MutableLiveData text;
    public final MutableLiveData result;
    public final CheckoutManager repository;

    public SpecialInstructionViewModel(Application application, EstimateRepository estimateRepository) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "app");
        CheckoutManager companion = (CheckoutManager) CheckoutManager.EMPTY_RANGE.getInstance(application);
        this.repository = companion;
        MutableLiveData obj = new MutableLiveData();
        this.mutableText = obj;
        // text and result are the very same objects as mutableText and mutableResult, held under a
        // second name.
        this.text = obj;
        MutableLiveData obj2 = new MutableLiveData();
        this.mutableResult = obj2;
        this.result = obj2;
        // The repository and both LiveData are assigned before this registration and the launch,
        // because the launched job writes mutableText from repository.pendingToken.
        companion.addListener(this);
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new InitViewModelContinuation(this, null), 3);
    }

    @Override 
    public final void onCleared() {
        super.onCleared();
        this.repository.removeListener(this);
    }
}
