/*
 * Applies values observed on the card-info screen to CardInfoFragment, with one kind of value per
 * mode. Mode 0 toggles the billing-address section, and mode 2 shows address field errors. Modes 1
 * and 3 map a Resource's status ordinal to loading, error and success handling, and mode 3's
 * success starts the card-form coroutine. Mode 4 decides whether the saved-address picker button
 * shows, and any other mode fills the form from a Pair. Each branch re-reads fragment.binding and
 * throws if it is null.
 */
package app.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.v0_2;

import com.braintreepayments.cardform.view.CardForm;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.app.checkout.cardInfo.CardInfoFragment;
import com.braronia.app.core.models.Address;

import java.util.Collection;
import java.util.List;

import app.base.BaseFragment;
import app.binding.CheckoutCardInfoBinding;
import app.points3.AddressFormState;
import app.util2.AppUtils;
import coroutines.CoroutineUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import app.resource.Resource;
import e2.LogFormatter;

public final class CardInfoObserver implements Function1 {
    public final int mode;
    public final CardInfoFragment fragment;

    public CardInfoObserver(CardInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

   @Override
    public final Object invoke(Object it) {
        final Unit unit = Unit.INSTANCE;
       switch (this.mode) {
            // Mode 0 receives the requireBillingAddress flag as a Boolean.
            case 0:
    final boolean booleanValue = ((Boolean) it).booleanValue();
    int FLAG_NONE = CardInfoFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter((CardInfoFragment) fragment, "this$0");
    AppLogger.logger.log(LogFormatter.format("requireBillingAddress: ", booleanValue));
    CheckoutCardInfoBinding checkoutCardInfoBinding = ((CardInfoFragment) fragment).binding;
    Intrinsics.checkNotNull(checkoutCardInfoBinding);
    RelativeLayout relativeLayout = (RelativeLayout) checkoutCardInfoBinding.layoutBillingAddress;
    Intrinsics.checkNotNullExpressionValue(relativeLayout, "layoutBillingAddress");
    // 0 is View.VISIBLE and 8 is View.GONE, so false removes the section from layout entirely.
    relativeLayout.setVisibility(booleanValue ? 0 : 8);
    CheckoutCardInfoBinding checkoutCardInfoBinding2 = ((CardInfoFragment) fragment).binding;
    Intrinsics.checkNotNull(checkoutCardInfoBinding2);
    TextView textView = (TextView) checkoutCardInfoBinding2.lblCardInfo;
    Intrinsics.checkNotNullExpressionValue(textView, "lblCardInfo");
    // The card-info label follows the same flag, and the fragment also stores it for later use.
    textView.setVisibility(booleanValue ? 0 : 8);
    ((CardInfoFragment) fragment).setBillingAddressRequired(booleanValue);
    break;
            case 1:
    final Resource it2 = (Resource) it;
    int FLAG_NONE2 = CardInfoFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter((CardInfoFragment) fragment, "this$0");
    Intrinsics.checkNotNullParameter(it2, "it");
    // Ordinal 2 hides the loading indicator and then shows the progress dialog. Ordinal 1 hides
    // loading and shows the Resource's message. Ordinal 0 calls onSuccess. Any other ordinal
    // changes nothing.
    switch (it2.status.ordinal()) {
        case 2:
            ((CardInfoFragment) fragment).hideLoading();
            ((CardInfoFragment) fragment).getProgressDialog().show();
            break;
        case 1:
            ((CardInfoFragment) fragment).hideLoading();
            CardInfoFragment cardInfoFragment = (CardInfoFragment) fragment;
            BaseFragment.showErrorDialog$default(cardInfoFragment, null, it2.message, null, null, null, null, null, null, 253);
            break;
        case 0:
            ((CardInfoFragment) fragment).onSuccess();
            break;
    }
    break;
            case 2:
    final AddressFormState it3 = (AddressFormState) it;
    int FLAG_NONE3 = CardInfoFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter((CardInfoFragment) fragment, "this$0");
    Intrinsics.checkNotNullParameter(it3, "it");
    // When showErrors is false, existing field errors are left as they are.
    if (it3.showErrors) {
        CheckoutCardInfoBinding checkoutCardInfoBinding3 = ((CardInfoFragment) fragment).binding;
        Intrinsics.checkNotNull(checkoutCardInfoBinding3);
        TextInputLayout textInputLayout = (TextInputLayout) checkoutCardInfoBinding3.layoutAddressLine1;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "layoutAddressLine1");
        ((CardInfoFragment) fragment).setFieldError(textInputLayout, it3.isAddressValid, it3.addressLine1Error, false);
        CheckoutCardInfoBinding checkoutCardInfoBinding4 = ((CardInfoFragment) fragment).binding;
        Intrinsics.checkNotNull(checkoutCardInfoBinding4);
        TextInputLayout textInputLayout2 = (TextInputLayout) checkoutCardInfoBinding4.layoutAddressZipcode;
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "layoutAddressZipcode");
        ((CardInfoFragment) fragment).setFieldError(textInputLayout2, it3.isAddressValid, it3.zipError, false);
    }
    break;
            case 3:
    final Resource it4 = (Resource) it;
    int FLAG_NONE4 = CardInfoFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter((CardInfoFragment) fragment, "this$0");
    // Same ordinal mapping as mode 1, except that success here starts the save rather than calling
    // onSuccess.
    switch (it4.status.ordinal()) {
        case 0:
            ((CardInfoFragment) fragment).hideLoading();
            CheckoutCardInfoBinding checkoutCardInfoBinding5 = ((CardInfoFragment) fragment).binding;
            Intrinsics.checkNotNull(checkoutCardInfoBinding5);
            CardForm cardForm = (CardForm) checkoutCardInfoBinding5.cardForm;
            Intrinsics.checkNotNullExpressionValue(cardForm, "cardForm");
            
            // Logs the card form's toString before it is handed to the coroutine.
            AppLogger.logger.log(cardForm.toString());
            AccountViewModel viewModel = ((CardInfoFragment) fragment).getViewModel();
            // Resource.data is cast to Address, so this status must carry an address or null.
            final Object data = it4.data;
            CheckoutCardInfoBinding checkoutCardInfoBinding6 = ((CardInfoFragment) fragment).binding;
            Intrinsics.checkNotNull(checkoutCardInfoBinding6);
            // The card is saved if the user ticked the box or the navigation arguments force
            // saving. Either one alone is enough.
            final boolean saveCard = ((CheckBox) checkoutCardInfoBinding6.saveCheckBox).isChecked()
                    || ((CardInfoFragment) fragment).getNavArgs().getForceSaveCard();
            CoroutineUtils.launch(v0_2.f(viewModel), null, 0, new CardFormCoroutine(viewModel, cardForm, (Address) data, saveCard, null), 3);
            break;
        case 1:
            ((CardInfoFragment) fragment).hideLoading();
            // With an empty message, loading is hidden but no dialog appears.
            if (AppUtils.isNonEmpty(it4.message)) {
                CardInfoFragment cardInfoFragment2 = (CardInfoFragment) fragment;
                BaseFragment.showErrorDialog$default(cardInfoFragment2, null, it4.message, null, null, null, null, null, null, 253);
                break;
            }
            break;
        case 2:
            ((CardInfoFragment) fragment).hideLoading();
            ((CardInfoFragment) fragment).getProgressDialog().show();
            break;
    }
    break;
            case 4:
    final Resource it5 = (Resource) it;
    int FLAG_NONE5 = CardInfoFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter((CardInfoFragment) fragment, "this$0");
    // Mode 4 receives a Resource holding a list of addresses.
    switch (it5.status.ordinal()) {
        case 0:
            final Object data = it5.data;
            // Null or empty data hides the picker button. Exactly one address fills the form and
            // hides the button. Two or more addresses show the button and fill nothing; for
            // example, three addresses only make the button visible.
            if (data != null && !((Collection) data).isEmpty()) {
                List list = (List) data;
                // Each inner branch ends in break, which leaves the status switch, so ordinal 0
                // never runs on into ordinal 1.
                if (list.size() == 1) {
                    CardInfoFragment cardInfoFragment6 = (CardInfoFragment) fragment;
                    cardInfoFragment6.fillAddress((Address) list.get(0));
                    CheckoutCardInfoBinding checkoutCardInfoBinding9 = ((CardInfoFragment) fragment).binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding9);
                    View button2 = checkoutCardInfoBinding9.btnSelectAddress;
                    Intrinsics.checkNotNullExpressionValue(button2, "btnSelectAddress");
                    button2.setVisibility(8);
                    break;
                } else {
                    CheckoutCardInfoBinding checkoutCardInfoBinding10 = ((CardInfoFragment) fragment).binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding10);
                    View button3 = checkoutCardInfoBinding10.btnSelectAddress;
                    Intrinsics.checkNotNullExpressionValue(button3, "btnSelectAddress");
                    button3.setVisibility(0);
                    break;
                }
            } else {
                CheckoutCardInfoBinding checkoutCardInfoBinding11 = ((CardInfoFragment) fragment).binding;
                Intrinsics.checkNotNull(checkoutCardInfoBinding11);
                View button4 = checkoutCardInfoBinding11.btnSelectAddress;
                Intrinsics.checkNotNullExpressionValue(button4, "btnSelectAddress");
                button4.setVisibility(8);
                break;
            }
        // Ordinal 1 hides the button. Other ordinals leave it as it was.
        case 1:
            CheckoutCardInfoBinding checkoutCardInfoBinding12 = ((CardInfoFragment) fragment).binding;
            Intrinsics.checkNotNull(checkoutCardInfoBinding12);
            View button5 = checkoutCardInfoBinding12.btnSelectAddress;
            Intrinsics.checkNotNullExpressionValue(button5, "btnSelectAddress");
            button5.setVisibility(8);
            break;
    }
    break;
            default:
    final Pair pair = (Pair) it;
    int FLAG_NONE6 = CardInfoFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter((CardInfoFragment) fragment, "this$0");
    Intrinsics.checkNotNullParameter(pair, "it");
    // Only the Pair's first element is read, and a null address leaves the form unchanged.
    Address address = (Address) pair.getFirst();
    if (address != null) {
        ((CardInfoFragment) fragment).fillAddress(address);
    }
    break;
    }
       return unit;
   }
}
