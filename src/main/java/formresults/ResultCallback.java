package formresults;

import com.braintreepayments.cardform.utils.CardType;
import com.braintreepayments.cardform.view.CardEditText;

import formdata.FormResult;

/** Braintree's card type listener under the R8 name TicketCardInfoCallbacks implements (onResult, the card type). */
public interface ResultCallback extends CardEditText.OnCardTypeChangedListener {
    void onResult(FormResult result);

    @Override
    default void onCardTypeChanged(CardType cardType) {
        onResult(new FormResult(cardType));
    }
}
