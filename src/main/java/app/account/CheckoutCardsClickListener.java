/*
 * Click handler for the checkout cards screen. Mode 0 opens the card form with can_save_card set
 * to true, and any other mode calls pauseRequests on the fragment.
 */
package app.account;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.bumptech.glide.d_2;
import com.braronia.app.R;
import com.braronia.app.checkout.cardInfo.CheckoutCardsFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutCardsClickListener implements View.OnClickListener {
    public final int mode;
    public final CheckoutCardsFragment fragment;

    public CheckoutCardsClickListener(CheckoutCardsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

   @Override
    public final void onClick(View it) {
       switch (this.mode) {
            case 0:
    int FLAG_NONE = CheckoutCardsFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    HashMap map = new HashMap();
    // Only can_save_card is set. CardInfoFragmentArgs.fromBundle reads a missing force_save_card
    // as false.
    map.put("can_save_card", Boolean.TRUE);
    NavController navController = d_2.g(fragment);
    // getClass() throws NullPointerException if d_2.g returned null.
    navController.getClass();
    Bundle bundle = new Bundle();
    if (map.containsKey("can_save_card")) {
        bundle.putBoolean("can_save_card", ((Boolean) map.get("can_save_card")).booleanValue());
    } else {
        bundle.putBoolean("can_save_card", false);
    }
    // The bundle built above becomes the destination's arguments, with no navigation options.
    navController.navigate(R.id.action_checkout_cards_to_card_form, bundle, null);
    break;
            default:
    int FLAG_NONE2 = CheckoutCardsFragment.FLAG_NONE;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.pauseRequests();
    break;
    }
   }
}
