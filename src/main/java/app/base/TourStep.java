/*
 * Holds one step of a guided walkthrough: the cart item it is about, the view to point at and
 * three optional callbacks for show, hide and dismiss.
 */
package app.base;

import android.view.View;

import app.model.CartItem;

public final class TourStep {
    public final CartItem item;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onHide;
    public final kotlin.jvm.functions.Function0 onShow;
    public final View targetView;

    public TourStep(CartItem cartItem, View view, kotlin.jvm.functions.Function0 onShow, kotlin.jvm.functions.Function0 onHide, kotlin.jvm.functions.Function0 onDismiss) {
        // Only item and targetView are null-checked; the three callbacks are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartItem, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "targetView");
        this.item = cartItem;
        this.targetView = view;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onDismiss = onDismiss;
    }
}
