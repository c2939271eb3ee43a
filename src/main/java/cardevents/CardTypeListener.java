package cardevents;

import com.braintreepayments.cardform.view.CardEditText;

/** Braintree's card type listener under the R8 name CardFormCallbacks implements. */
public interface CardTypeListener extends CardEditText.OnCardTypeChangedListener {
}
