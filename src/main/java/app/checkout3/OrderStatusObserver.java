/*
 * Observer callback shared by two observers on the order confirmation fragment, chosen by the kind
 * given at construction. Kind 0 takes a Resource holding an order and, depending on its status,
 * opens a tracking page in a web dialog, falls back to a fragment action, shows an error message,
 * or shows a retry state. Any other kind takes a Boolean and, when it is true, shows a review
 * dialog from the fragment's child fragment manager. Both paths return Unit.
 */
package app.checkout3;

import com.braronia.app.core.models.FullOrder;

import app.base.BaseBottomSheetFragment;
import app.base.WebPageFragment;
import feedback.ReviewDialog;
import app.resource.Resource;
import app.web.DialogFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderStatusObserver implements Function1 {
    public final int kind;
    public final OrderConfirmationFragment fragment;

    public OrderStatusObserver(OrderConfirmationFragment orderConfirmationFragment, int i) {
        this.kind = i;
        this.fragment = orderConfirmationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) obj;
                int i = OrderConfirmationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                OrderConfirmationFragment orderConfirmationFragment = this.fragment;
                // Status is matched by enum position: 0 takes the data path, 1 the message path
                // and 2 the retry path, and any other ordinal leaves the screen untouched.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            orderConfirmationFragment.showRetryState();
                        }
                    } else {
                        orderConfirmationFragment.hideProgress();
                        String message = resource.message;
                        if (message == null) {
                            // A resource with no message falls back to a string resource, so an
                            // error still shows text.
                            message = orderConfirmationFragment.getString(2132017495);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        orderConfirmationFragment.showMessage(message);
                    }
                } else {
                    orderConfirmationFragment.hideProgress();
                    FullOrder fullOrder = (FullOrder) resource.data;
                    if (fullOrder != null) {
                        String str = fullOrder.doordashTrackUrl();
                        // Only a non-null tracking URL opens the web dialog and returns early; a
                        // null order or a null URL falls through to launchAction below.
                        if (str != null) {
                            int i1 = WebPageFragment.DEFAULT_INDEX;
                            WebPageFragment dialog = DialogFactory.create(str);
                            dialog.show(orderConfirmationFragment.getParentFragmentManager(), dialog.getTag());
                            return unit;
                        }
                    }
                    // launchAction gets a string resource as its second argument, and every other
                    // argument is null.
                    orderConfirmationFragment.launchAction(null, orderConfirmationFragment.getString(2132017498), null, null, null, null);
                }
                return unit;
            default:
                // Unboxing throws NullPointerException if the observed value is null.
                boolean booleanValue = (Boolean) obj;
                int i2 = OrderConfirmationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (booleanValue) {
                    ReviewDialog progressDialogFragment = new ReviewDialog();
                    // source is set before show, so it is already assigned when the dialog is
                    // added.
                    progressDialogFragment.source = "checkout";
                    // Added to the child manager under the dialog's simple class name, so the
                    // dialog belongs to this fragment.
                    progressDialogFragment.show(this.fragment.getChildFragmentManager(), ReviewDialog.class.getSimpleName());
                }
                return unit;
        }
    }
}
