package cardevents;

import com.braintreepayments.cardform.utils.CardType;
import com.braintreepayments.cardform.view.CardEditText;

import cardresult.CardResult;

/** Braintree's card type listener under the R8 name CardInfoFragmentCallbacks implements (onCardResult, the card type). */
public interface CardResultListener extends CardEditText.OnCardTypeChangedListener {
    void onCardResult(CardResult result);

    @Override
    default void onCardTypeChanged(CardType cardType) {
        onCardResult(new CardResult(cardType));
    }
}
