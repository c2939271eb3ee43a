/*
 * Forwards card form events to the checkout card info fragment it holds. A submit from the form
 * makes the fragment's card form run its own validation. A card type change only checks that the
 * fragment is present and changes nothing.
 */
package app.account;

import com.braintreepayments.cardform.view.CardForm;
import com.braronia.app.checkout.cardInfo.CheckoutCardInfoFragment;

import app.binding.CheckoutCardInfoBinding;
import cardevents.CardTypeListener;
import cardsubmit.CardSubmitListener;
import com.braintreepayments.cardform.utils.CardType;
import kotlin.jvm.internal.Intrinsics;

public final class CardFormCallbacks implements CardTypeListener, CardSubmitListener {

    public final CheckoutCardInfoFragment fragment;

    /**
     * The fragment is stored once and read on every callback, so its view binding must still be
     * set when a submit arrives.
     */
    public CardFormCallbacks(CheckoutCardInfoFragment checkoutCardInfoFragment) {
        this.fragment = checkoutCardInfoFragment;
    }

    @Override // cardsubmit.CardSubmitListener
    public final void onCardFormSubmit() {
        int flag = CheckoutCardInfoFragment.FLAG_NONE;
        CheckoutCardInfoFragment checkoutCardInfoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(checkoutCardInfoFragment, "this$0");
        CheckoutCardInfoBinding checkoutCardInfoBinding = checkoutCardInfoFragment.binding;
        // Throws if the binding is null, for example when a submit arrives after the fragment's
        // view has been torn down.
        Intrinsics.checkNotNull(checkoutCardInfoBinding);
        ((CardForm) checkoutCardInfoBinding.cardForm).validate();
    }

    @Override // cardevents.CardTypeListener
    public final void onCardTypeChanged(CardType cardType) {
        int flag = CheckoutCardInfoFragment.FLAG_NONE;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    }
}
