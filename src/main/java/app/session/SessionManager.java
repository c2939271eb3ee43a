package app.session;

import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import app.state.CouponsKey;

/**
 * The checkout's state under the name app.cart.ViewModelFactory gives it: the one CheckoutManager of the app
 * (CheckoutStateFactory makes it as this class), which the view models hold as {@code sessionManager}.
 */
public class SessionManager extends CheckoutManager {
    /** CheckoutManager's holder: {@code holder.get(application)} is the app's checkout state. */
    public static final CouponsKey holder = CheckoutManager.EMPTY_RANGE;

    /** The view model hears of the checkout's changes, as CheckoutManager.addListener. */
    public final void registerListener(SettingsViewModel viewModel) {
        addListener(viewModel);
    }
}
