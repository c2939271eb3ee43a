package app.events;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * An event's compact card (ItemListAdapter view type 3, layout 2131558614), under the names TypedItemHolder and
 * CountdownTimer read (app.binding.OtpFormBinding, the merged class they named, has no such form and stays out):
 * the card, its picture, expand button, title and call to action, and the count-down's days, hours, minutes, seconds.
 */
public final class OtpFormBinding {
    public final int variant;
    public final View leftLayout;
    public final View rightLayout;
    public final Object actionButton;
    public final View otpView;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View footerView;
    public final Object cardContainer;
    public final View countView;

    public OtpFormBinding(CardView root, MaterialButton action, ImageButton expand, ShapeableImageView image,
            LinearLayout timerLayout, TextView days, TextView hours, TextView minutes, TextView seconds,
            TextView label, TextView title) {
        this.variant = 3;
        this.leftLayout = root;
        this.otpView = action;
        this.rightLayout = expand;
        this.actionButton = image;
        this.rootLayout = timerLayout;
        this.titleView = days;
        this.subtitleView = hours;
        this.footerView = minutes;
        this.cardContainer = seconds;
        this.countView = title;
    }
}
