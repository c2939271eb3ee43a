/*
 * Holds a shimmer list's views: the FrameLayout root, a LinearLayout of content, the
 * ShimmerFrameLayout, a title, a RecyclerView and a BindingRef. The single constructor copies each
 * argument into its final field; nothing is looked up or checked, so a null argument simply leaves
 * its field null.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.view.BindingRef;

public final class ShimmerListBinding {

    public final FrameLayout rootView;
    public final LinearLayout contentLayout;
    public final ShimmerFrameLayout shimmerView;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final BindingRef includedBinding;

    public ShimmerListBinding(
            FrameLayout rootView,
            LinearLayout contentLayout,
            ShimmerFrameLayout shimmerView,
            TextView titleView,
            RecyclerView recyclerView,
            BindingRef includedBinding,
            int variant) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.shimmerView = shimmerView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
    }
}
