/*
 * Wraps one of two cart section bindings for CartAdapter and records in kind which one it holds: 1
 * means ItemSummaryBinding and 0 means FormViews.
 */
package app.cart;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.ItemSummaryBinding;
import androidx.core.widget.NestedScrollView;

import app.binding.FormViews;

public final class SectionViewHolder extends RowViewHolder {

    public final int kind;
    public final CartAdapter owner;
    /**
     * Typed as Object so that either binding fits; readers must cast it according to kind.
     */
    public final Object binding;

    public SectionViewHolder(CartAdapter cartAdapter, ItemSummaryBinding binding) {
        super(rootOf(binding));
        this.kind = 1;
        this.owner = cartAdapter;
        this.binding = binding;
    }

    public SectionViewHolder(CartAdapter cartAdapter, FormViews binding) {
        super(rootOf(binding));
        this.kind = 0;
        this.owner = cartAdapter;
        this.binding = binding;
    }

    private static LinearLayoutCompat rootOf(ItemSummaryBinding binding) {
        LinearLayoutCompat root = binding.b();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * The FormViews root is its submitButton field taken as a NestedScrollView, and computing it
     * in a static helper lets it run before super.
     */
    private static NestedScrollView rootOf(FormViews binding) {
        NestedScrollView root = (NestedScrollView) binding.submitButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
