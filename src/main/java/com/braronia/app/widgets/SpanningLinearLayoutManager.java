/*
 * RecyclerView layout manager that never scrolls and sizes each child to an equal share of its
 * inner width or height. Each generate method passes its params through setEqualSpanSize, which
 * divides the padded size by the item count along the current orientation.
 */
package com.braronia.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningLinearLayoutManager extends LinearLayoutManager {

    public SpanningLinearLayoutManager(Context context, int orientation, boolean reverse) {
        super(context, orientation, reverse);
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean canScrollVertically() {
        // With both directions off, items beyond the available space cannot be scrolled into view.
        return false;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Params that pass this unchanged check are kept as they are, so setEqualSpanSize is not
        // applied to them again.
        return super.checkLayoutParams(lp);
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams lp = super.generateDefaultLayoutParams();
        setEqualSpanSize(lp);
        return lp;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams lp = super.generateLayoutParams(c, attrs);
        setEqualSpanSize(lp);
        return lp;
    }

    public final void setEqualSpanSize(RecyclerView.LayoutParams lp) {
        if (getOrientation() == HORIZONTAL) {
            int fullWidth = getWidth() - getPaddingRight() - getPaddingLeft();
            // Example: width 1080, padding 20 on each side and 5 items give 1040/5 = 208. With no
            // items, a positive width divides to infinity, Math.round gives Long.MAX_VALUE, and
            // the int cast keeps its low bits, -1.
            lp.width = (int) Math.round((double) fullWidth / (double) getItemCount());
        } else if (getOrientation() == VERTICAL) {
            // Any orientation other than these two leaves the params unchanged.
            int fullHeight = getHeight() - getPaddingBottom() - getPaddingTop();
            lp.height = (int) Math.round((double) fullHeight / (double) getItemCount());
        }
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(lp);
        setEqualSpanSize(params);
        return params;
    }
}
