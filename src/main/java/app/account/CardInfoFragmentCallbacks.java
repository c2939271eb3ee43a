/*
 * Bridges the card form's submit and card-result events back to CardInfoFragment. A submit runs
 * the form's own validation, and a card result only checks the fragment reference.
 */
package app.account;

import com.braintreepayments.cardform.view.CardForm;
import com.braronia.app.checkout.cardInfo.CardInfoFragment;

import app.binding.CheckoutCardInfoBinding;
import cardevents.CardResultListener;
import cardresult.CardResult;
import formsubmit.SubmitListener;
import kotlin.jvm.internal.Intrinsics;

public final class CardInfoFragmentCallbacks implements SubmitListener, CardResultListener {
    public final CardInfoFragment fragment;

   public CardInfoFragmentCallbacks(CardInfoFragment cardInfoFragment) {
        this.fragment = cardInfoFragment;
    }

   @Override
    public final void onSubmit() {
        final int FLAG_NONE = CardInfoFragment.FLAG_NONE;
        final CardInfoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final CheckoutCardInfoBinding binding = fragment.binding;
        // checkNotNull throws if the fragment's binding is null, for example when no view exists.
        Intrinsics.checkNotNull(binding);
        ((CardForm) binding.cardForm).validate();
    }

   @Override
    public final void onCardResult(final CardResult cardUnionPayResult) {
        final int FLAG_NONE = CardInfoFragment.FLAG_NONE;
        final CardInfoFragment fragment = this.fragment;
        // The CardResult argument is not read.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
    }
}
