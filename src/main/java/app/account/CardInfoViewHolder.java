/*
 * RecyclerView row holder for a card item. It is built on the VariantBinding's root CardView and
 * keeps the binding and the owning MultiTypeAdapter.
 */
package app.account;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.VariantBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CardInfoViewHolder extends ViewHolder {
    public static final int $stable = 0;
    public final MultiTypeAdapter adapter;
    public final VariantBinding binding;
    /** The adapter under the name the card row's click reads (MultiTypeAdapter type 0, snackbar.a kind 2). */
    public final MultiTypeAdapter parent;

   public CardInfoViewHolder(final MultiTypeAdapter adapter, final VariantBinding binding) {
        super((CardView) binding.rootView);
        // The same adapter goes into both adapter and parent, so the two fields always refer to
        // one object.
        this.adapter = adapter;
        this.parent = adapter;
        final CardView root = (CardView) binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
    }
}
