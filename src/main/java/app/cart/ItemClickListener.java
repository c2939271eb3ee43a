/*
 * Routes a click on a cart row or a modifier row to an action chosen by the kind value fixed at
 * construction. Kinds 0 to 2 treat the owner as a CartAdapter and the payload as a CartItem, and
 * do nothing when the adapter has no listener. Otherwise they cast that listener to
 * EditProfileFragment, so any other listener type fails with ClassCastException. Kind 0 launches
 * an increment, kind 1 launches a decrement, kind 2 asks for confirmation before clearing, and
 * every other kind lowers a Modifier's quantity.
 */
package app.cart;

import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.v0_2;

import app.base.BaseFragment;
// import app.location.task.LocationTask;
import app.model.CartItem;

import com.braronia.app.R;
import com.braronia.app.core.models.Item;
import com.braronia.app.core.models.Modifier;

import java.util.Arrays;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value above 2 falls to the modifier case.
     */
    public final int kind;
    public final Parcelable payload;
    public final Object owner;
    /**
     * Adapter position of the clicked row, passed to the coroutines or, for kind 2, to
     * ClearCartAction.
     */
    public final int position;

    public ItemClickListener(Object owner, Parcelable payload, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int position = this.position;
        Parcelable payload = this.payload;
        Object owner = this.owner;
        switch (i) {
            case 0: {
                CartAdapter adapter = (CartAdapter) owner;
                CartItem item = (CartItem) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                CartActionListener cartActionListener = adapter.listener;
                if (cartActionListener != null) {
                    CartViewModel cartViewModel = ((EditProfileFragment) cartActionListener).getCartViewModel();
                    // The coroutine gets the position and item this listener was built with, not a
                    // fresh lookup from the adapter.
                    C1.f_2.B(v0_2.f(cartViewModel), null, 0, new IncrementCoroutine(position, cartViewModel, item, null), 3);
                    return;
                }
                return;
            }
            case 1: {
                CartAdapter adapter = (CartAdapter) owner;
                CartItem item2 = (CartItem) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item2, "$item");
                CartActionListener cartActionListener2 = adapter.listener;
                if (cartActionListener2 != null) {
                    CartViewModel cartViewModel2 = ((EditProfileFragment) cartActionListener2).getCartViewModel();
                    C1.f_2.B(v0_2.f(cartViewModel2), null, 0, new DecrementCoroutine(position, cartViewModel2, item2, null), 3);
                    return;
                }
                return;
            }
            case 2: {
                CartAdapter adapter = (CartAdapter) owner;
                Item item3 = (CartItem) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item3, "$item");
                CartActionListener cartActionListener3 = adapter.listener;
                if (cartActionListener3 != null) {
                    EditProfileFragment fragment = (EditProfileFragment) cartActionListener3;
                    String string = fragment.getString(R.string.clear_item_message);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Fills the item's name into the clear_item_message format string at its
                    // placeholder.
                    String format = String.format(string, Arrays.copyOf(new Object[]{item3.getName()}, 1));
                    // Nothing is cleared here: the dialog gets a ClearCartAction holding the
                    // fragment and this row's position, and that action launches the clear when
                    // invoked.
                    BaseFragment.showErrorDialog$default(fragment, fragment.getString(R.string.access_reusable_data), format, fragment.getString(R.string.title_clear_item), null, fragment.getString(android.R.string.cancel), new ClearCartAction(fragment, position), null, null, 128);
                    return;
                }
                return;
            }
            default:
                // LocationTask task = (LocationTask) owner;
                Modifier modifier = (Modifier) payload;
                // int i3 = LocationTask.REQUEST_CODE;
                // kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$modifier");
                // Clamps at zero, so a quantity of 1 becomes 0 and a further click keeps it at 0
                // instead of going negative.
                modifier.setQty(Math.max(0, modifier.getQty() - 1));
                // task.callback.notifyChanged(position);
                return;
        }
    }
}
