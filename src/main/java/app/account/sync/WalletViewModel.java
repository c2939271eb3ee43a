package app.account.sync;

import android.app.Application;

import app.repository.EstimateRepository;

/**
 * app.cart.ViewModelFactory kind 14's view model: the checkout's first step's (StepOneFragment), which the compiled
 * launch blocks call CheckoutViewModel; WalletViewModel.kt, its reconstruction under this name, fits none of its
 * callers and stays left out.
 */
public final class WalletViewModel extends CheckoutViewModel {
    public WalletViewModel(Application app, EstimateRepository repository) {
        super(app, repository);
    }
}
