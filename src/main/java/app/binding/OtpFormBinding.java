/*
 * Binds several different layouts through one class. Five constructors each store their views into
 * the same eleven generic fields and fix variant to a code from 0 to 4 that records which
 * constructor ran. The fields are typed View, ViewGroup or Object so every constructor's widgets
 * fit, and a reader must cast back to the types that variant's constructor took. One inflate
 * builds the gift card form from named IDs with unchecked lookups; the other inflates a numeric
 * layout, requires ten children in order and throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.app.widgets.CardEditText;
import com.braronia.app.widgets.OtpEditText;

import app.data.DataHolderViews;
import app.data.ViewBindings;

public final class OtpFormBinding {

    /**
     * 2 for the checked inflate's constructor, 1 for the gift card form, and 0, 4 and 3 for the
     * others; no constructor takes it as an argument.
     */
    public final int variant;
    
    /**
     * ViewGroup because the gift card constructor passes a RelativeLayout while the others pass a
     * LinearLayout.
     */
    public final ViewGroup rootLayout;
    
    /**
     * Object because the gift card constructor stores a DataHolderViews here; the others store a
     * Button, a LinearLayout or an ImageView.
     */
    public final Object actionButton;
    
    public final TextView titleView;
    
    public final TextView subtitleView;
    
    public final View otpView;
    
    public final View leftLayout;
    
    public final View rightLayout;
    
    public final TextView detailView;
    
    public final View footerView;
    
    /**
     * Object so that each constructor's argument type fits; in the checked layout it is a
     * TextView.
     */
    public final Object cardContainer;
    
    public final View countView;

    public OtpFormBinding(
            LinearLayout rootLayout,
            Button actionButton,
            TextView titleView,
            TextView subtitleView,
            OtpEditText otpView,
            LinearLayout leftLayout,
            LinearLayout rightLayout,
            TextView detailView,
            TextView footerView,
            TextView cardContainer,
            TextView countView) {
        // Variant 2: the shape built by the checked inflate, with an OtpEditText in otpView.
        this.variant = 2;

        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.otpView = otpView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.detailView = detailView;
        this.footerView = footerView;
        this.cardContainer = cardContainer;
        this.countView = countView;
    }

    public OtpFormBinding(
            LinearLayout rootLayout,
            MaterialButton otpView,
            LinearLayout leftLayout,
            FrameLayout footerView,
            androidx.appcompat.widget.A_2 cardContainer,
            LinearLayout rightLayout,
            LinearLayout actionButton,
            RecyclerView countView,
            TextView titleView,
            TextView subtitleView,
            TextView detailView) {
        // Variant 0: here otpView holds a MaterialButton and countView a RecyclerView, so the
        // field names do not describe the views.
        this.variant = 0;

        this.rootLayout = rootLayout;
        this.otpView = otpView;
        this.leftLayout = leftLayout;
        this.footerView = footerView;
        this.cardContainer = cardContainer;
        this.rightLayout = rightLayout;
        this.actionButton = actionButton;
        this.countView = countView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public OtpFormBinding(
            RelativeLayout rootLayout,
            Button leftLayout,
            CardEditText rightLayout,
            DataHolderViews actionButton,
            TextInputLayout otpView,
            LinearLayoutCompat footerView,
            TextInputLayout cardContainer,
            TextView titleView,
            TextView subtitleView,
            TextView detailView,
            TextInputEditText countView) {
        // Variant 1, the gift card form: leftLayout holds the apply button, rightLayout the card
        // number, otpView and cardContainer the two input layouts, and countView the security code
        // field.
        this.variant = 1;

        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.actionButton = actionButton;
        this.otpView = otpView;
        this.footerView = footerView;
        this.cardContainer = cardContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.countView = countView;
    }

    public OtpFormBinding(
            CardView rightLayout,
            LinearLayout rootLayout,
            ImageView actionButton,
            ImageView otpView,
            CardView footerView,
            LinearLayout leftLayout,
            SwipeLayout cardContainer,
            TextView titleView,
            TextView subtitleView,
            TextView detailView,
            TextView countView) {
        // Variant 4: a CardView in both rightLayout and footerView, with a SwipeLayout in
        // cardContainer.
        this.variant = 4;

        this.rightLayout = rightLayout;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.otpView = otpView;
        this.footerView = footerView;
        this.leftLayout = leftLayout;
        this.cardContainer = cardContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.countView = countView;
    }

    public OtpFormBinding(
            CardView leftLayout,
            MaterialButton otpView,
            ImageButton rightLayout,
            ShapeableImageView actionButton,
            LinearLayout rootLayout,
            TextView titleView,
            TextView subtitleView,
            TextView detailView,
            TextView footerView,
            TextView cardContainer,
            TextView countView) {
        // Variant 3: a CardView in leftLayout and an ImageButton in rightLayout.
        this.variant = 3;

        this.leftLayout = leftLayout;
        this.otpView = otpView;
        this.rightLayout = rightLayout;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.cardContainer = cardContainer;
        this.countView = countView;
    }

    /** The root of the layout it holds. */
    public View getRoot() {
        return rootLayout;
    }

    /** The checkout's gift card sheet (variant 1, R.layout.form_gift_card; CheckoutGiftCardInfoFragment). */
    public static OtpFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to RelativeLayout; with attachToParent true and a non-null parent the
        // returned view is parent, so that parent would have to be a RelativeLayout.
        View root = inflater.inflate(com.braronia.app.R.layout.form_gift_card, parent, attachToParent);
        // Header and title are looked up once because the title is passed twice: into the
        // DataHolderViews and as titleView.
        LinearLayout header = root.findViewById(com.braronia.app.R.id.giftCardHeader);
        TextView title = root.findViewById(com.braronia.app.R.id.giftCardTitle);
        // The DataHolderViews groups the header, the close control and the title with a null
        // fourth view and 1; subtitleView and detailView are left null.
        return new OtpFormBinding((RelativeLayout) root, root.findViewById(com.braronia.app.R.id.applyButton),
                root.findViewById(com.braronia.app.R.id.cardNumber),
                new DataHolderViews(header, root.findViewById(com.braronia.app.R.id.giftCardClose), title, null, 1),
                root.findViewById(com.braronia.app.R.id.cardNumberLayout), root.findViewById(com.braronia.app.R.id.giftCardFields),
                root.findViewById(com.braronia.app.R.id.securityCodeLayout), title, null, null,
                root.findViewById(com.braronia.app.R.id.securityCode));
    }

    /**
     * Unlike the gift card inflate, it never attaches to parent and checks every child, returning
     * a variant 2 binding only when all ten exist.
     */
    public static OtpFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131558496, parent, false);

        // Holds the ID of the lookup about to run, so the exception names the first missing view;
        // for example, with every view up to leftLayout present and rightLayout absent, it holds
        // rightLayout's ID.
        int missingId = 2131362068;
        Button actionButton = (Button) ViewBindings.findChildViewById(2131362068, root);
        if (actionButton != null) {
            missingId = 2131362082;
            TextView titleView = (TextView) ViewBindings.findChildViewById(2131362082, root);
            if (titleView != null) {
                missingId = 2131362136;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(2131362136, root);
                if (subtitleView != null) {
                    missingId = 2131362273;
                    OtpEditText otpView = (OtpEditText) ViewBindings.findChildViewById(2131362273, root);
                    if (otpView != null) {
                        missingId = 2131362535;
                        LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(2131362535, root);
                        if (leftLayout != null) {
                            missingId = 2131362608;
                            LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(2131362608, root);
                            if (rightLayout != null) {
                                missingId = 2131362727;
                                TextView detailView = (TextView) ViewBindings.findChildViewById(2131362727, root);
                                if (detailView != null) {
                                    missingId = 2131363308;
                                    TextView footerView = (TextView) ViewBindings.findChildViewById(2131363308, root);
                                    if (footerView != null) {
                                        missingId = 2131363355;
                                        TextView cardContainer =
                                                (TextView) ViewBindings.findChildViewById(2131363355, root);
                                        if (cardContainer != null) {
                                            missingId = 2131363279;
                                            TextView countView =
                                                    (TextView) ViewBindings.findChildViewById(2131363279, root);
                                            if (countView != null) {
                                                // All ten were found; the root is cast to
                                                // LinearLayout, the type the variant 2 constructor
                                                // needs.
                                                return new OtpFormBinding(
                                                        (LinearLayout) root,
                                                        actionButton,
                                                        titleView,
                                                        subtitleView,
                                                        otpView,
                                                        leftLayout,
                                                        rightLayout,
                                                        detailView,
                                                        footerView,
                                                        cardContainer,
                                                        countView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the resource name makes the message readable.
        String missingName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
