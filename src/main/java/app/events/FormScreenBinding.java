package app.events;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * An upcoming event's card (layout 2131558602, item_event.xml), as ItemListAdapter binds it and TypedItemHolder and
 * CountdownTimer read it: the same views and names as app.binding.FormScreenBinding's event-card form (that merged
 * class stays out of the build, and its name in app.binding is the articles page's binding now).
 */
public final class FormScreenBinding {
    public final ViewGroup headerContainer;
    public final TextView titleView;
    public final View submitButton;
    public final Object extraField;
    public final View emailField;
    public final ViewGroup footerContainer;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView captionView;
    public final TextView hintView;
    public final View passwordField;
    public final View nameField;
    public final View confirmField;
    public final View dividerView;
    public final View rootView;
    public final View progressView;
    public final View stateView;
    public final View footerTextView;

    public FormScreenBinding(ConstraintLayout headerContainer, TextView titleView, MaterialButton submitButton,
            ImageView extraField, ImageView emailField, ConstraintLayout footerContainer, TextView subtitleView,
            TextView detailView, TextView captionView, TextView hintView, TextView passwordField, TextView nameField,
            TextView confirmField, TextView dividerView, TextView rootView, TextView progressView, TextView stateView,
            TextView footerTextView) {
        this.headerContainer = headerContainer;
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.extraField = extraField;
        this.emailField = emailField;
        this.footerContainer = footerContainer;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.captionView = captionView;
        this.hintView = hintView;
        this.passwordField = passwordField;
        this.nameField = nameField;
        this.confirmField = confirmField;
        this.dividerView = dividerView;
        this.rootView = rootView;
        this.progressView = progressView;
        this.stateView = stateView;
        this.footerTextView = footerTextView;
    }
}
