/*
 * Holds a shimmer feed's views: the FrameLayout root, a ConstraintLayout of content, a title, a
 * RecyclerView, the ShimmerFrameLayout and a BindingRef. The three constructors take the same six
 * values and assign the same fields. They differ only in where the ShimmerFrameLayout and
 * ConstraintLayout sit among the parameters, so a call site's argument types select one. Nothing
 * is looked up or checked, so null arguments stay null.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.view.BindingRef;

public final class ShimmerFeedBinding {

    public final FrameLayout rootView;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerView;
    public final BindingRef includedBinding;

    public ShimmerFeedBinding(FrameLayout rootView, ConstraintLayout contentLayout, TextView titleView, RecyclerView recyclerView, ShimmerFrameLayout shimmerView, BindingRef includedBinding) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
        this.includedBinding = includedBinding;
    }

    /**
     * ShimmerFrameLayout second, before the content layout.
     */
    public ShimmerFeedBinding(FrameLayout rootView, ShimmerFrameLayout shimmerView, ConstraintLayout contentLayout, TextView titleView, RecyclerView recyclerView, BindingRef includedBinding) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
    }

    /**
     * ShimmerFrameLayout third, after the content layout and before the title.
     */
    public ShimmerFeedBinding(FrameLayout rootView, ConstraintLayout contentLayout, ShimmerFrameLayout shimmerView, TextView titleView, RecyclerView recyclerView, BindingRef includedBinding) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.shimmerView = shimmerView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
    }
}
