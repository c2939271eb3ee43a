/*
 * Handles taps on the splash screen, with caseIndex choosing the action. Index 0 collects the
 * phone number and country from the country-code picker and starts ValidatePhoneSuspend in the
 * view model's scope. Any other index asks the view model to refresh if it has not loaded.
 */
package app.account.viewmodel;

import android.view.View;
import androidx.lifecycle.ViewModelKt;
import app.binding.CheckoutBinding;
import com.braronia.app.splash.niche.NicheSplashFragment;
import com.braronia.app.widgets.CustomCCP;
import coroutines.CoroutineUtils;

public final class NicheSplashClickListener
implements View.OnClickListener {
    public final int caseIndex;
    public final NicheSplashFragment fragment;

    public NicheSplashClickListener(NicheSplashFragment nicheSplashFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = nicheSplashFragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        NicheSplashFragment nicheSplashFragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                CheckoutBinding binding = nicheSplashFragment.binding;
                String fullNumber = ((CustomCCP) binding.countryCodePicker).getFullNumber();
                CheckoutBinding codeBinding = nicheSplashFragment.binding;
                String selectedCountryCode = ((CustomCCP) codeBinding.countryCodePicker).getSelectedCountryCode();
                CheckoutBinding nameCodeBinding = nicheSplashFragment.binding;
                String selectedCountryNameCode = ((CustomCCP) nameCodeBinding.countryCodePicker).getSelectedCountryNameCode();
                SplashViewModel viewModel = nicheSplashFragment.getViewModel();
                // A null country code or name code becomes an empty string before launch, while
                // fullNumber is passed through exactly as the picker returned it.
                String countryCode = selectedCountryCode == null ? "" : selectedCountryCode;
                String countryNameCode = selectedCountryNameCode == null ? "" : selectedCountryNameCode;
                // The picker is read before the launch, so the job receives the number and country
                // as they stood at the moment of the tap.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ValidatePhoneSuspend(fullNumber, countryCode, viewModel, countryNameCode, null), 3);
                return;
            }
            default: {
                nicheSplashFragment.getViewModel().refreshIfNotLoaded();
                return;
            }
        }
    }
}
