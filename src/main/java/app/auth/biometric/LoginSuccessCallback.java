package app.auth.biometric;

import androidx.lifecycle.ViewModelKt;

import app.base.PrefetchFive;
import app.base.ShopViewModel;
import com.braronia.app.user.login.LoginFragment;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs once a sign-in's login is kept for biometric sign-in (EnableBiometricJob's onSuccess). Its one caller,
 * the biometric offer's Yes (CheckoutDeferredAction kind 2), makes kind 1: the app goes on as after any password
 * sign-in (LoginObserver kind 1's other branch), PrefetchFive on the shared view model.
 */
public final class LoginSuccessCallback implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public LoginSuccessCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        LoginFragment loginFragment = (LoginFragment) this.owner;
        ShopViewModel shopViewModel = loginFragment.getShopViewModel();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(shopViewModel), null, 0, new PrefetchFive(shopViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
