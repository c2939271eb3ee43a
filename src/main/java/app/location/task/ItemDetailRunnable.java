/*
 * Runs deferred work for the item detail screen, with the action code set at construction choosing
 * which. Action 0 smooth-scrolls the scroll view back to its origin. Every other action shows the
 * modifier-group RecyclerView and calls reload on the fragment. Both actions read the fragment's
 * binding when they run, not when they are created, so the binding must still exist at that
 * moment.
 */
package app.location.task;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailScreenViews;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailRunnable implements Runnable {
    public final int action;
    public final ModifierGroupFragment fragment;

    public ItemDetailRunnable(ModifierGroupFragment modifierGroupFragment, int i) {
        this.action = i;
        this.fragment = modifierGroupFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                int i = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DetailScreenViews detailScreenViews = this.fragment.binding;
                Intrinsics.checkNotNull(detailScreenViews);
                NestedScrollView nestedScrollView = (NestedScrollView) detailScreenViews.arrowIcon;
                // Scrolling by the negated current offsets lands at (0, 0); for example, with
                // scrollX 0 and scrollY 450 the call is smoothScrollBy(0, -450).
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY());
                return;
            default:
                int i2 = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DetailScreenViews detailScreenViews2 = this.fragment.binding;
                Intrinsics.checkNotNull(detailScreenViews2);
                RecyclerView recyclerView = (RecyclerView) detailScreenViews2.closeIcon;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerModifierGroup");
                // The list is shown before reload, which undoes the INVISIBLE state set when the
                // item was loaded.
                recyclerView.setVisibility(0);
                this.fragment.reload();
                return;
        }
    }
}
