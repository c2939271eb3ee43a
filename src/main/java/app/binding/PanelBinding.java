/*
 * Holds typed references to the seven views of one panel layout, built by bind from an inflated
 * root view. bind looks up each child by ID in a fixed nested order and stops at the first one not
 * found, throwing with that view's resource name. The getters return the button and the root
 * layout.
 */
package app.binding;

import com.braronia.app.R;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.data.ViewBindings;

public final class PanelBinding {
    public final Button button;
    public final RelativeLayout headerLayout;
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView countView;

    public PanelBinding(Button button, RelativeLayout headerLayout, RelativeLayout rootLayout, TextView titleView, TextView subtitleView, TextView priceView, TextView countView) {
        this.button = button;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.countView = countView;
    }
    
    /**
     * n is reassigned on every lookup, so it always holds the ID of the last lookup tried; the
     * nested ifs stop at the first null, which lets the exception below name exactly that view.
     */
    public static PanelBinding bind(final View view) {
        int n;
        Button button;
        if ((button = (Button) ViewBindings.findChildViewById(n = R.id.button, view)) != null) {
            RelativeLayout relativeLayout;
            if ((relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(n = R.id.header_layout, view)) != null) {
                // The root is cast rather than looked up, so a root that is not a RelativeLayout
                // throws ClassCastException here instead of the NullPointerException below.
                final RelativeLayout relativeLayout2 = (RelativeLayout)view;
                TextView textView;
                if ((textView = (TextView) ViewBindings.findChildViewById(n = R.id.title_view, view)) != null) {
                    TextView textView2;
                    if ((textView2 = (TextView) ViewBindings.findChildViewById(n = R.id.subtitle_view, view)) != null) {
                        TextView textView3;
                        if ((textView3 = (TextView) ViewBindings.findChildViewById(n = R.id.price_view, view)) != null) {
                            TextView textView4;
                            if ((textView4 = (TextView) ViewBindings.findChildViewById(n = R.id.count_view, view)) != null) {
                                return new PanelBinding(button, relativeLayout, relativeLayout2, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; for example, if only count_view is absent, n equals
        // R.id.count_view and the message names it.
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The ticket checkout's points row under the names its page reads: the redeem button and the row. */
    public Button getBtnRedeem() {
        return button;
    }

    /**
     * Returns the root view passed to bind, not headerLayout.
     */
    public RelativeLayout getLayoutPoints() {
        return rootLayout;
    }
}
