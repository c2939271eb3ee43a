/*
 * One function object handles two kinds of updates for the checkout cards sheet, chosen by the
 * action code fixed at construction. Code 0 takes a Resource holding the card list and switches
 * between the loading, error and content views. Any other code takes a Boolean and dismisses the
 * sheet when it is true. Both branches return Unit, so the caller gets no value back.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.y1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.checkout.cardInfo.CheckoutCardsFragment;

import java.util.Collection;
import java.util.List;

import snackbar.SnackbarHelper;
import intrinsics.Intrinsics;
import runtime.Unit;
import resource.Resource;
import app.util2.AppUtils;
import functions.Function1;

public final class CheckoutCardsResultHandler implements Function1 {

    /**
     * Code 0 selects the card list handler. Every other value selects the dismiss handler, which
     * expects a Boolean argument, so pairing a code with the wrong argument type fails on the
     * cast.
     */
    public final int action;

    public final CheckoutCardsFragment fragment;

    public CheckoutCardsResultHandler(CheckoutCardsFragment checkoutCardsFragment, int action) {
        this.action = action;
        this.fragment = checkoutCardsFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        CheckoutCardsFragment checkoutCardsFragment = this.fragment;
        switch (action) {
            case 0: {
                Resource resource = (Resource) obj;
                int flag = CheckoutCardsFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(checkoutCardsFragment, "this$0");
                // Ordinal 0 is handled as success, 1 as error and 2 as loading; any other ordinal
                // changes nothing.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            checkoutCardsFragment.showLoading();
                        }
                    } else {
                        // On error the loading view is hidden first, and then a snackbar shows the
                        // message on the binding's root layout.
                        checkoutCardsFragment.hideLoading();
                        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                        y1_2 cardsBinding = checkoutCardsFragment.binding;
                        Intrinsics.checkNotNull(cardsBinding);
                        LinearLayoutCompat rootLayout = cardsBinding.b();
                        String str = resource.message;
                        // A null message falls back to the no-internet string, so an error without
                        // text still shows a message.
                        if (str == null) {
                            str = checkoutCardsFragment.getString(R.string.no_internet);
                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                        }
                        SnackbarHelper.show(snackbarHelper, rootLayout, str, 0);
                    }
                } else {
                    // On success the loading view is hidden before the list is inspected.
                    checkoutCardsFragment.hideLoading();
                    Object obj2 = resource.data;
                    // A list with items shows the recycler (0 is View.VISIBLE) and hides the other
                    // view (8 is View.GONE). Otherwise the two are swapped, showing the other view
                    // and hiding the recycler.
                    if (AppUtils.isNotEmpty((Collection) obj2)) {
                        y1_2 cardsBinding2 = checkoutCardsFragment.binding;
                        Intrinsics.checkNotNull(cardsBinding2);
                        ((RecyclerView) cardsBinding2.h).setVisibility(0);
                        y1_2 cardsBinding3 = checkoutCardsFragment.binding;
                        Intrinsics.checkNotNull(cardsBinding3);
                        ((LinearLayout) cardsBinding3.g).setVisibility(8);
                        // The adapter is a late-set field. The list is handed to it only after the
                        // views have been switched, and an unassigned adapter throws instead.
                        MultiTypeAdapter multiTypeAdapter = checkoutCardsFragment.checkoutCardAdapter;
                        if (multiTypeAdapter != null) {
                            multiTypeAdapter.setItems((List) obj2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("checkoutCardAdapter");
                            throw null;
                        }
                    } else {
                        y1_2 cardsBinding4 = checkoutCardsFragment.binding;
                        Intrinsics.checkNotNull(cardsBinding4);
                        ((RecyclerView) cardsBinding4.h).setVisibility(8);
                        y1_2 cardsBinding5 = checkoutCardsFragment.binding;
                        Intrinsics.checkNotNull(cardsBinding5);
                        ((LinearLayout) cardsBinding5.g).setVisibility(0);
                    }
                }
                return unit;
            }
            default: {
                // The argument must be a Boolean; false leaves the sheet open.
                boolean shouldDismiss = ((Boolean) obj).booleanValue();
                int flag = CheckoutCardsFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(checkoutCardsFragment, "this$0");
                if (shouldDismiss) {
                    checkoutCardsFragment.dismiss();
                }
                return unit;
            }
        }
    }
}
