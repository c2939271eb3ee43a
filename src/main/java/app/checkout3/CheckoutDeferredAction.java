/*
 * Zero-argument callback that runs a deferred follow-up chosen by action, casting host, item and
 * extra to the types that branch needs. Actions 0 and 1 serve as button actions on a
 * changed-delivery-time sheet built by CheckoutResultObserver. They save the address to
 * ShopViewModel and, through SaveAddressJob, to CheckoutViewModel2 along with the delivery data.
 * Any other action treats host as a LoginFragment and launches EnableBiometricJob with a user and
 * password. invoke always returns Unit.
 */
package app.checkout3;

import androidx.lifecycle.ViewModelKt;

import app.auth.biometric.BiometricLoginViewModel;
import app.auth.biometric.EnableBiometricJob;
import app.auth.biometric.LoginSuccessCallback;
import app.base.ShopViewModel;
import app.checkout5.AddressDialogState;
import app.checkout5.ChangeDeliveryTimeError;
import app.resource.Resource;
import app.dialogs.DialogFactory;
import coroutines.CoroutineUtils;

import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.core.data.serverData.DeliveryResponse;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.User;
import com.braronia.app.user.login.LoginFragment;

public final class CheckoutDeferredAction implements kotlin.jvm.functions.Function0 {
    /**
     * For actions 0 and 1 this is the AddressDialogState outcome; otherwise it is the password
     * String.
     */
    public final Object extra;
    /**
     * A CheckoutActivity for actions 0 and 1, a LoginFragment otherwise; a mismatched type throws
     * ClassCastException in invoke.
     */
    public final Object host;
    /**
     * For actions 0 and 1 this is the Resource whose data holds the AddressDialogState; otherwise
     * it is the User.
     */
    public final Object item;
    public final int action;

    public CheckoutDeferredAction(Object host, int action, Object item, Object extra) {
        this.action = action;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        Object host = this.host;
        int i = this.action;
        Object item = this.item;
        Object extra = this.extra;
        switch (i) {
            // Actions 0 and 1 run identical steps; CheckoutResultObserver uses 0 when the change
            // is allowed and 1 when it is not.
            case 0:
                CheckoutActivity activity = (CheckoutActivity) host;
                Resource resource = (Resource) item;
                AddressDialogState outcome = (AddressDialogState) extra;
                DialogFactory companion = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outcome, "$result");
                ShopViewModel sharedViewModel3 = activity.getViewModel();
                // The address saved here comes from resource.data, while the one sent to
                // SaveAddressJob comes from outcome; CheckoutResultObserver passes the same object
                // for both.
                sharedViewModel3.saveAddress(((AddressDialogState) resource.data).address, true);
                CheckoutViewModel2 checkoutViewModel = activity.getViewModel2();
                // The cast succeeds only for a ChangeDeliveryTimeError, which is the only outcome
                // type CheckoutResultObserver builds these actions for.
                ChangeDeliveryTimeError changeError = (ChangeDeliveryTimeError) outcome;
                Address address = outcome.address;
                DeliveryResponse data = changeError.data;
                // Throws on null delivery data; CheckoutResultObserver offers this action only
                // after checking that data is non-null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new SaveAddressJob(checkoutViewModel, data, address, null), 3);
                return unit;
            case 1:
                CheckoutActivity activity2 = (CheckoutActivity) host;
                Resource resource2 = (Resource) item;
                AddressDialogState outcome2 = (AddressDialogState) extra;
                DialogFactory companion2 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource2, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outcome2, "$result");
                ShopViewModel sharedViewModel5 = activity2.getViewModel();
                sharedViewModel5.saveAddress(((AddressDialogState) resource2.data).address, true);
                CheckoutViewModel2 checkoutViewModel2 = activity2.getViewModel2();
                ChangeDeliveryTimeError changeError2 = (ChangeDeliveryTimeError) outcome2;
                Address address2 = outcome2.address;
                DeliveryResponse data2 = changeError2.data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data2, "data");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(checkoutViewModel2), null, 0, new SaveAddressJob(checkoutViewModel2, data2, address2, null), 3);
                return unit;
            default:
                LoginFragment loginFragment = (LoginFragment) host;
                User user = (User) item;
                String password = (String) extra;
                int i2 = LoginFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "$user");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "$password");
                BiometricLoginViewModel biometricLoginViewModel = loginFragment.getLoginViewModel();
                LoginSuccessCallback callback = new LoginSuccessCallback(loginFragment, 1);
                // The user and password go straight into EnableBiometricJob, with a
                // LoginSuccessCallback on the same fragment as its callback.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(biometricLoginViewModel), null, 0, new EnableBiometricJob(biometricLoginViewModel, user, password, callback, null), 3);
                return unit;
        }
    }
}
