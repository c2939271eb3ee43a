/*
 * Packages five actions on the order detail fragment as Kotlin Function0 callbacks, chosen by the
 * code given at construction, so other classes can pass them to dialogs. Code 0 builds and returns
 * a ViewModelFactory from the activity's Application; codes 1 to 3 call showConfirmDialog or set
 * the cancellable flag to false or true and return Unit; any other code pops the parent fragment
 * manager's back stack.
 */
package app.order.checkout;

import android.app.Application;

import app.cart.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDialogCallback implements Function0 {
    public final int $cart$inlined;
    public final OrderDetailFragment2 this$0;

    public OrderDialogCallback(OrderDetailFragment2 orderDetailFragment2, int i2) {
        this.$cart$inlined = i2;
        this.this$0 = orderDetailFragment2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i2 = this.$cart$inlined;
        OrderDetailFragment2 orderDetailFragment2 = this.this$0;
        switch (i2) {
            case 0:
                int i3 = OrderDetailFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(orderDetailFragment2, "this$0");
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so code 0 must run only while the fragment is attached.
                Application application = orderDetailFragment2.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                return new ViewModelFactory(application, 27);
            case 1:
                int i4 = OrderDetailFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(orderDetailFragment2, "this$0");
                orderDetailFragment2.showConfirmDialog();
                return unit;
            case 2:
                int i5 = OrderDetailFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(orderDetailFragment2, "this$0");
                // Codes 2 and 3 form the pair OrderClickHandler hands to its confirmation dialog.
                orderDetailFragment2.setOrderCancellable(false);
                return unit;
            case 3:
                int i6 = OrderDetailFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(orderDetailFragment2, "this$0");
                orderDetailFragment2.setOrderCancellable(true);
                return unit;
            default:
                int i7 = OrderDetailFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(orderDetailFragment2, "this$0");
                orderDetailFragment2.getParentFragmentManager().popBackStack();
                return unit;
        }
    }
}
