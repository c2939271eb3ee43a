/*
 * Holds one category row's binding together with a kind number recording which of three binding
 * classes it was built from, so the adapter can cast the untyped binding back when binding data.
 * Each constructor passes that binding's root view to RecyclerView and sets the matching kind.
 */
package app.home2;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.A_2;
import androidx.appcompat.widget.y1_2;

import app.ui.LiveItemsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends BaseViewHolder {
    // 0: text-only binding, 1: y1_2 image binding, 2: A_2 image binding
    public final int kind;
    public final CategoryAdapter adapter;
    /**
     * Typed as Object because it holds one of three unrelated binding classes; cast it only
     * according to kind.
     */
    public final Object binding;

    public CategoryViewHolder(CategoryAdapter adapter, A_2 a_2) {
        super(a_2.getRoot());
        this.kind = 2;
        this.adapter = adapter;
        Intrinsics.checkNotNullExpressionValue(a_2.getRoot(), "getRoot(...)");
        this.binding = a_2;
    }

    public CategoryViewHolder(CategoryAdapter adapter, y1_2 y1_2Var) {
        // y1_2 exposes its root as field b rather than through getRoot.
        super((RelativeLayout) y1_2Var.b);
        this.kind = 1;
        this.adapter = adapter;
        Intrinsics.checkNotNullExpressionValue((RelativeLayout) y1_2Var.b, "getRoot(...)");
        this.binding = y1_2Var;
    }

    public CategoryViewHolder(CategoryAdapter adapter, LiveItemsBinding liveItemsBinding) {
        super(liveItemsBinding.getRoot());
        this.kind = 0;
        this.adapter = adapter;
        Intrinsics.checkNotNullExpressionValue(liveItemsBinding.getRoot(), "getRoot(...)");
        this.binding = liveItemsBinding;
    }
}
