/*
 * Base for fast-scroll view holders; it lazily creates and caches a BindingRef that wraps a scale
 * animator for the content view.
 */
package app.ui.scroll;

import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import app.binding.BindingRef;

public abstract class FastScrollHolder {

    public FastScroller fastScroller;

    public BindingRef scaleController;

    public final BindingRef getScaleController() {
        // Built on the first call only. The cast requires this object to be a ScrollBarViews whose
        // contentView is already set.
        if (this.scaleController == null) {
            View contentView = ((ScrollBarViews) this).contentView;
            // show and hide animator resources, pivot at the bottom right corner
            ScaleAnimatorController controller = new ScaleAnimatorController(contentView, 2130837508, 2130837507, 1.0f, 1.0f, 1000);
            this.scaleController = new BindingRef(controller, 17);
        }
        return this.scaleController;
    }
}
