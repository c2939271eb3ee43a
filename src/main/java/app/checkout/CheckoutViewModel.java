/*
 * Holds the FAQ list for the checkout screens as LiveData. It starts filling that list as soon as
 * the view model is built, by launching a coroutine that reads the FAQs from the saved settings.
 */
package app.checkout;

import app.base.SettingsViewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public final class CheckoutViewModel extends SettingsViewModel {
    public MutableLiveData<java.util.ArrayList<com.braronia.app.core.models.Faq>> faqs;
    public MutableLiveData status;

    public CheckoutViewModel(Application application) {
        super(application);
        this.faqs = new MutableLiveData<>();
        this.status = new MutableLiveData();
        // Called last, after faqs exists, because the launched body writes into it.
        loadFaqs();
    }

    /** The FAQs of the saved settings (LoadFaqsContinuation), again whenever the settings sync (SyncSettingsEventCoroutine). */
    public final void loadFaqs() {
        // Launched in viewModelScope, so a pending load is cancelled when the view model is
        // cleared.
        coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new LoadFaqsContinuation(this, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
