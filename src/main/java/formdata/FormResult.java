package formdata;

import com.braintreepayments.cardform.utils.CardType;

/** The card type the card form recognised (ResultCallback.onResult). */
public class FormResult {
    public final CardType cardType;

    public FormResult(CardType cardType) {
        this.cardType = cardType;
    }
}
