package app.base;

import android.view.View;

import app.model.CartItem;

public final class TourStep {
    public final CartItem item;
    public final x4.a onDismiss;
    public final x4.a onHide;
    public final x4.a onShow;
    public final View targetView;

    public TourStep(CartItem cartItem, View view, x4.a onShow, x4.a onHide, x4.a onDismiss) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartItem, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "targetView");
        this.item = cartItem;
        this.targetView = view;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onDismiss = onDismiss;
    }
}
