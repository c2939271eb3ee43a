/*
 * Forwards a tap on a category row to the adapter's listener, casting it to HomeFragment and
 * calling onCategorySelected with the category captured when the row was bound.
 */
package app.home2;

import android.view.View;

import com.braronia.app.core.models.Category;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * Holder kind of the row that created this listener (0, 1 or 2); all three branches of onClick
     * do the same work.
     */
    public final int kind;
    public final CategoryAdapter adapter;
    public final Category category;

    public CategoryClickListener(CategoryAdapter adapter, Category category, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The listener is read from the adapter at click time, not at bind time, so a
                // listener set or cleared later still applies; null means the tap is ignored.
                CategorySelectListener categorySelectListener = this.adapter.listener;
                if (categorySelectListener == null) {
                    return;
                }
                ((HomeFragment) categorySelectListener).onCategorySelected(this.category);
                return;
            }
            case 1: {
                CategorySelectListener categorySelectListener = this.adapter.listener;
                if (categorySelectListener == null) {
                    return;
                }
                ((HomeFragment) categorySelectListener).onCategorySelected(this.category);
                return;
            }
            default: {
                CategorySelectListener categorySelectListener = this.adapter.listener;
                if (categorySelectListener == null) {
                    return;
                }
                ((HomeFragment) categorySelectListener).onCategorySelected(this.category);
                return;
            }
        }
    }
}
