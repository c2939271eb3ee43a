/*
 * Click handler built from a cart adapter and one cart item, with the kind value picking one of
 * two branches. Both branches check that the adapter and item are non-null, read the adapter's
 * listener and then return whether or not it is set, so the click changes no state.
 */
package app.cart;

import android.view.View;

import app.model.CartItem;

public final class ItemRemoveListener implements View.OnClickListener {

    /**
     * Zero selects the first branch; any other value selects the second.
     */
    public final int kind;
    public final CartAdapter adapter;
    public final CartItem item;

    public ItemRemoveListener(CartAdapter cartAdapter, CartItem cartItem, int kind) {
        this.kind = kind;
        this.adapter = cartAdapter;
        this.item = cartItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CartItem item = this.item;
        CartAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                // The listener is read from the adapter at click time, so it reflects whatever the
                // adapter holds when the row is tapped.
                CartActionListener cartActionListener = adapter.listener;
                if (cartActionListener != null) {
                    // ((EditProfileFragment) cartActionListener).getShopViewModel().removeItem(item);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                CartActionListener cartActionListener2 = adapter.listener;
                if (cartActionListener2 != null) {
                    // ((EditProfileFragment) cartActionListener2).getShopViewModel().removeItem(item);
                    return;
                }
                return;
        }
    }
}
