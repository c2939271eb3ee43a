/*
 * Handles clicks on the order confirmation screen, with one listener class serving several
 * buttons: the int given at construction picks which action onClick runs. Kinds 0 and 2 start an
 * activity from an intent built for the fragment's context, and kind 1 opens the order's receipt
 * page in a web dialog. Any other kind asks the fragment's order detail view model to reload the
 * current order on its view model scope. Each branch reads the fragment's order field at click
 * time, so the result depends on what the fragment holds when the user taps.
 */
package app.checkout3;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.braronia.app.core.data.serverData.OrderSummary;
import com.braronia.app.main.MainActivity;

import app.base.WebPageFragment;
import intents.TypeConverters;
import app.order.checkout.OrderDetailViewModel;
import app.order.checkout.OrderLoader;
import app.util2.AppUtils;
import app.web.DialogFactory;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all fall to the default
     * order-reload branch.
     */
    public final int kind;
    public final OrderConfirmationFragment fragment;

    public CheckoutClickListener2(OrderConfirmationFragment orderConfirmationFragment, int i) {
        this.kind = i;
        this.fragment = orderConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        String str = null;
        switch (i) {
            case 0:
                int i2 = OrderConfirmationFragment.INITIAL_STATE;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click that arrives after detach fails here instead of launching anything.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                int i6 = MainActivity.DEFAULT_VALUE;
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // This branch and the kind 2 branch call buildIntent with the same arguments, a
                // context and null.
                this.fragment.startActivity(TypeConverters.buildIntent(context, null));
                return;
            case 1:
                int i3 = OrderConfirmationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                OrderSummary orderSummary = this.fragment.order;
                // A null order passes null to isNonEmpty; the receipt dialog is shown only when
                // that check passes, and otherwise the click does nothing.
                if (AppUtils.isNonEmpty(orderSummary == null ? null : orderSummary.getId())) {
                    OrderConfirmationFragment orderConfirmationFragment = this.fragment;
                    OrderSummary orderSummary2 = orderConfirmationFragment.order;
                    if (orderSummary2 != null) {
                        str = orderSummary2.getId();
                    }
                    // The order is read again from the fragment field, so checkNotNull throws if
                    // the id is null at this second read, rather than building a URL that ends in
                    // "null".
                    Intrinsics.checkNotNull(str);
                    // The receipt address is a fixed prefix with the order id appended; for
                    // example, an id of A1B2 gives the prefix followed directly by A1B2.
                    String receiptUrl = "https://www.clover.com/r/".concat(str);
                    int i7 = WebPageFragment.DEFAULT_INDEX;
                    WebPageFragment dialog = DialogFactory.create(receiptUrl);
                    // Shown on the parent fragment manager under the dialog's own tag, so the
                    // dialog is not owned by this fragment's child manager.
                    dialog.show(orderConfirmationFragment.getParentFragmentManager(), dialog.getTag());
                    return;
                }
                return;
            case 2:
                int i4 = OrderConfirmationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                int i8 = MainActivity.DEFAULT_VALUE;
                Context context2 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                this.fragment.startActivity(TypeConverters.buildIntent(context2, null));
                return;
            default:
                int i5 = OrderConfirmationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                OrderSummary orderSummary3 = this.fragment.order;
                // A null order and a null id both skip the reload; when both are present, the id
                // is left in str for the loader.
                if (!(orderSummary3 == null || (str = orderSummary3.getId()) == null)) {
                    OrderDetailViewModel orderDetailViewModel = (OrderDetailViewModel) this.fragment.orderDetailViewModelLazy.getValue();
                    // The load runs on the view model's scope, so it continues after this handler
                    // returns and is cancelled when the view model is cleared.
                    coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(orderDetailViewModel), null, 0, new OrderLoader(orderDetailViewModel, str, null), 3);
                    return;
                }
                return;
        }
    }
}
