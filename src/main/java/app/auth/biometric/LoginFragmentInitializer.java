/*
 * Zero-argument initializers for LoginFragment, chosen by caseIndex. Index 0 builds a
 * ViewModelFactory from the hosting activity's Application. Any other index launches a
 * PrefetchFive job in the ShopViewModel's scope and returns Unit.
 */
package app.auth.biometric;

import app.base.PrefetchFive;
import app.base.ShopViewModel;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.cart.ViewModelFactory;

import com.braronia.app.user.login.LoginFragment;

public final class LoginFragmentInitializer implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ LoginFragment fragment;

    public LoginFragmentInitializer(LoginFragment loginFragment, int i) {
        this.caseIndex = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        LoginFragment fragment = this.fragment;
        switch(i) {
          case 0:
                int defaultCode = LoginFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so index 0 can only run while the fragment has an activity.
                Application app = fragment.requireActivity().getApplication();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
                return new ViewModelFactory(app, 13);
          default:
                int i6 = LoginFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ShopViewModel shopViewModel = fragment.getShopViewModel();
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(shopViewModel), null, 0, new PrefetchFive(shopViewModel, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
