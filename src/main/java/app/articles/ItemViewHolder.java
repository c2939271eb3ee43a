/*
 * Holds the view binding for one row and a kind that tells ItemAdapter.onBindViewHolder how to
 * read it. Each constructor passes the binding's root view to RecyclerView and stores the binding
 * as an Object, fixing kind at 0, 1 or 2.
 */
package app.articles;

import androidx.appcompat.widget.A_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ArticleItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends BaseViewHolder {
    /**
     * Either an ArticleItemBinding (kind 0 or 1) or the card binding (kind 2); readers cast it
     * according to kind.
     */
    public final Object binding;
    public final int kind;
    public final ItemAdapter adapter;

    public ItemViewHolder(ItemAdapter itemAdapter, ArticleItemBinding articleItemBinding) {
        super(articleItemBinding.root);
        this.kind = 0;
        this.adapter = itemAdapter;
        ConstraintLayout root = articleItemBinding.root;
        // Fails fast if the binding's root view is null.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = articleItemBinding;
    }

    public ItemViewHolder(ItemAdapter itemAdapter, A_2 cardBinding) {
        super((CardView) cardBinding.b);
        this.kind = 2;
        this.adapter = itemAdapter;
        CardView root = (CardView) cardBinding.b;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = cardBinding;
    }

    /**
     * The int argument is never read; it only selects this overload, which sets kind 1.
     */
    public ItemViewHolder(ItemAdapter itemAdapter, ArticleItemBinding articleItemBinding, int i2) {
        super(articleItemBinding.root);
        this.kind = 1;
        this.adapter = itemAdapter;
        ConstraintLayout root = articleItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = articleItemBinding;
    }
}
