package cardresult;

import com.braintreepayments.cardform.utils.CardType;

import formdata.FormResult;

/** The card type the card form recognised (formdata.FormResult) under the R8 name CardResultListener passes. */
public final class CardResult extends FormResult {
    public CardResult(CardType cardType) {
        super(cardType);
    }
}
