/*
 * Holds one modifier row's view binding for ModifierAdapter and records in kind which of two
 * binding types it carries, so the adapter can cast it back: 0 means ItemAddressCardBinding and 1
 * means LoadStateHolder.
 */
package app.cart;

import android.widget.LinearLayout;

import app.data.ItemAddressCardBinding;
import app.data.LoadStateHolder;

public final class ModifierViewHolder extends ItemViewHolder {

    public final ModifierAdapter adapter;
    public final Object binding;
    public final int kind;

    public ModifierViewHolder(ModifierAdapter adapter, ItemAddressCardBinding binding) {
        super(rootOf(binding));
        this.kind = 0;
        this.adapter = adapter;
        this.binding = binding;
    }

    public ModifierViewHolder(ModifierAdapter adapter, LoadStateHolder holder) {
        super(rootOf(holder));
        this.kind = 1;
        this.adapter = adapter;
        this.binding = holder;
    }

    /**
     * Static helpers compute the root view because Java runs no instance code before super, so the
     * root has to come from the argument alone.
     */
    private static LinearLayout rootOf(ItemAddressCardBinding binding) {
        LinearLayout root = binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private static LinearLayout rootOf(LoadStateHolder holder) {
        LinearLayout root2;
        // Both branches read the root from the holder's listeners field.
        switch (holder.kind) {
            case 5:
                root2 = (LinearLayout) holder.listeners;
                break;
            default:
                root2 = (LinearLayout) holder.listeners;
                break;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        return root2;
    }
}
