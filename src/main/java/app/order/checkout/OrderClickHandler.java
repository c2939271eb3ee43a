/*
 * Handles clicks on the order detail screen, picking one of four actions by the $cart$inlined code
 * fixed at construction: 0 opens an OrderInfoDialog for the loaded order, 1 opens a web page for
 * the order's receipt, 2 clears the cancellable flag for an empty cart or else asks for
 * confirmation, and any other code opens the delivery tracking page. Each branch reads the
 * fragment's view model at click time, so it acts on current values. The info dialog goes on the
 * child fragment manager, while both web pages go on the parent one.
 */
package app.order.checkout;


import app.resource.Resource;
import app.base.WebPageFragment;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.braronia.app.core.models.FullOrder;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.web.DialogFactory;

public final class OrderClickHandler implements View.OnClickListener {
    /**
     * Branch selector read on every click; any value other than 0, 1 and 2 falls to the tracking
     * branch.
     */
    public final int $cart$inlined;
    public final OrderDetailFragment2 this$0;

    public OrderClickHandler(OrderDetailFragment2 orderDetailFragment2, int i2) {
        this.$cart$inlined = i2;
        this.this$0 = orderDetailFragment2;
    }

    @Override
    public final void onClick(View view) {
        FullOrder fullOrder;
        OrderDetailFragment2 orderDetailFragment2 = this.this$0;
        switch (this.$cart$inlined) {
            case 0: {
                int i2 = OrderDetailFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(orderDetailFragment2, "this$0");
                Resource resource = (Resource) orderDetailFragment2.getViewModel().order.getValue();
                // A click before the order holder has a value, or while its data is null, does
                // nothing.
                if (resource != null) {
                    FullOrder order = (FullOrder) resource.data;
                    if (order != null) {
                        OrderInfoDialog orderInfoDialog = new OrderInfoDialog();
                        orderInfoDialog.order = order;
                        FragmentManager childFragmentManager = orderDetailFragment2.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        orderInfoDialog.showDialog(childFragmentManager);
                    }
                }
                return;
            }
            case 1: {
                int i2 = OrderDetailFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(orderDetailFragment2, "this$0");
                String receiptId = orderDetailFragment2.getViewModel().receiptId;
                // Throws if receiptId is null; otherwise the id is appended to a fixed receipt
                // base URL, so id "R7" yields that base followed by "R7".
                Intrinsics.checkNotNull(receiptId);
                String receiptUrl = "https://www.clover.com/r/".concat(receiptId);
                int i3 = WebPageFragment.DEFAULT_INDEX;
                WebPageFragment webPageFragment = DialogFactory.create(receiptUrl);
                webPageFragment.show(orderDetailFragment2.getParentFragmentManager(), webPageFragment.getTag());
                return;
            }
            case 2: {
                int i2 = OrderDetailFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(orderDetailFragment2, "this$0");
                // An empty cart clears the cancellable flag at once; with items, the dialog is
                // given OrderDialogCallback codes 2 and 3, which set the flag to false and true.
                if (orderDetailFragment2.getViewModel().cart.getItems().isEmpty()) {
                    orderDetailFragment2.setOrderCancellable(false);
                } else {
                    BaseFragment.showErrorDialog(orderDetailFragment2, null, orderDetailFragment2.getString(2132017385), orderDetailFragment2.getString(2132017193), orderDetailFragment2.getString(2132017187), orderDetailFragment2.getString(android.R.string.cancel), new OrderDialogCallback(orderDetailFragment2, 2), new OrderDialogCallback(orderDetailFragment2, 3), null, 128);
                }
                return;
            }
            default: {
                int i2 = OrderDetailFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(orderDetailFragment2, "this$0");
                Resource resourceHolder = (Resource) orderDetailFragment2.getViewModel().deliveryOrderData.getValue();
                // The URL is null when the delivery holder or its data is null; only a null URL
                // skips opening a page.
                String strDoordashTrackUrl = (resourceHolder == null || (fullOrder = (FullOrder) resourceHolder.data) == null) ? null : fullOrder.doordashTrackUrl();
                if (strDoordashTrackUrl != null) {
                    int i3 = WebPageFragment.DEFAULT_INDEX;
                    WebPageFragment webPageFragmentCreate = DialogFactory.create(strDoordashTrackUrl);
                    webPageFragmentCreate.show(orderDetailFragment2.getParentFragmentManager(), webPageFragmentCreate.getTag());
                }
                return;
            }
        }
    }
}
