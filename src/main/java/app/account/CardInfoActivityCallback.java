/*
 * Finishes a CardInfoActivity with a success result when an observed value arrives. Mode 0 takes a
 * CreditCard and returns it to the caller in the result intent; any other mode takes a Boolean and
 * finishes only when it is true.
 */
package app.account;

import android.content.Intent;

import app.payment.model.CreditCard;
import com.braronia.app.checkout.cardInfo.CardInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardInfoActivityCallback implements Function1 {
    /**
     * Chooses the branch in invoke: 0 expects a CreditCard argument, and every other value expects
     * a Boolean.
     */
    public final int mode;
    public final CardInfoActivity activity;

    public CardInfoActivityCallback(CardInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

   @Override
    public final Object invoke(Object it) {
        final Unit unit = Unit.INSTANCE;
       switch (this.mode) {
            case 0:
    final CreditCard creditCard = (CreditCard) it;
    int FLAG_NONE = CardInfoActivity.FLAG_NONE;
    Intrinsics.checkNotNullParameter((CardInfoActivity) activity, "this$0");
    // A null card leaves the activity open with no result set.
    if (creditCard != null) {
        Intent intent = new Intent();
        // The card travels under the extra_credit_card key, and -1 below is Activity.RESULT_OK.
        intent.putExtra("extra_credit_card", creditCard);
        ((CardInfoActivity) activity).setResult(-1, intent);
        ((CardInfoActivity) activity).finish();
    }
    break;
            default:
    final boolean booleanValue = ((Boolean) it).booleanValue();
    int FLAG_NONE2 = CardInfoActivity.FLAG_NONE;
    Intrinsics.checkNotNullParameter((CardInfoActivity) activity, "this$0");
    // On false the activity stays open; on true it finishes with RESULT_OK and no data.
    if (booleanValue) {
        ((CardInfoActivity) activity).setResult(-1);
        ((CardInfoActivity) activity).finish();
    }
    break;
    }
       return unit;
   }
}
