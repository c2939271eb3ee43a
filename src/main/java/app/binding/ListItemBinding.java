/*
 * Inflates one list-row layout unattached and binds its button and three TextViews, each of them
 * required. The lookups run in a fixed order and stop at the first absent view. That view's ID
 * becomes a resource name in the NullPointerException message, and a binding is returned only when
 * all four are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.ViewBindings;

public final class ListItemBinding {

    public final LinearLayout rootView;
    public final Button actionButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    public ListItemBinding(
            LinearLayout rootView, Button actionButton, TextView titleView, TextView subtitleView, TextView detailView,
            int variant) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the returned view is the row's own root and the caller decides
        // where to add it.
        View root = inflater.inflate(2131558594, parent, false);

        // Set to each ID just before its lookup, so when a lookup returns null this holds the ID
        // that failed; for example, a present button but an absent title leaves it at the title's
        // ID.
        int missingId = 2131362100;
        Button actionButton = (Button) ViewBindings.findChildViewById(2131362100, root);
        if (actionButton != null) {
            missingId = 2131363311;
            TextView titleView = (TextView) ViewBindings.findChildViewById(2131363311, root);
            if (titleView != null) {
                missingId = 2131363330;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(2131363330, root);
                if (subtitleView != null) {
                    missingId = 2131363337;
                    TextView detailView = (TextView) ViewBindings.findChildViewById(2131363337, root);
                    if (detailView != null) {
                        return new ListItemBinding(
                                (LinearLayout) root, actionButton, titleView, subtitleView, detailView, 1);
                    }
                }
            }
        }
        // getResourceName gives the ID in its package:type/entry form for the message.
        String missingName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
