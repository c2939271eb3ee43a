package cardsubmit;

import com.braintreepayments.cardform.OnCardFormSubmitListener;

/** Braintree's card form submit listener under the R8 name CardFormCallbacks implements. */
public interface CardSubmitListener extends OnCardFormSubmitListener {
}
