/*
 * Maps four different screens onto the same twelve final slots, with the constructor chosen by the
 * static type of the root argument: ConstraintLayout, FrameLayout, LinearLayout or
 * LinearLayoutCompat. bind checks the root's id and routes to bindLocationDetails for the
 * location-details root; otherwise it builds the code-entry form. inflate builds the locations
 * page and inflateConfirmation the order confirmation. Only the LinearLayoutCompat constructor
 * fills the five extra public fields such as tvError; objects from the other constructors leave
 * them null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.otpview.OTPTextView;
import com.braronia.app.R;

public final class OtpScreenViews {
    /** The code's screen (R.layout.otp_screen): NicheOtpFragment's views, under the merged binding's names. */
    public static OtpScreenViews bind(View root) {
        // Any root whose id is not the location-details root is treated as the code-entry screen,
        // and the ConstraintLayout cast below throws ClassCastException if it is not one.
        if (root.getId() == R.id.locationDetailsRoot) {
            return bindLocationDetails(root);
        }
        // By position: text_resend fills messageText, button_verify firstButton, otp_view
        // overlayView, text_description footnoteView, text_error secondButton and text_timer
        // animationView. The nulls leave footerView, buttonRow, thirdButton, fourthButton and
        // secondRow null.
        return new OtpScreenViews((ConstraintLayout) root, root.findViewById(R.id.text_resend), root.findViewById(R.id.button_verify),
            root.findViewById(R.id.otp_view), null, null, root.findViewById(R.id.text_description), root.findViewById(R.id.text_error),
            null, null, null, root.findViewById(R.id.text_timer));
    }

    /**
     * The store's details sheet (R.layout.fragment_location_details_layout): location.ui.LocationDetailFragment's views,
     * under the merged binding's names: its buttons (back, open in maps, manage location, view brands), the loading
     * overlay and its animation, and the store's name and address.
     */
    public static OtpScreenViews bindLocationDetails(View root) {
        // The FrameLayout cast on root selects the second constructor. The four buttons fill
        // firstButton to fourthButton in order (back, open maps, manage, brands), the overlay
        // fills overlayView, name messageText and address footnoteView; buttonRow, secondRow and
        // footerView stay null.
        return new OtpScreenViews((FrameLayout) root, (MaterialButton) root.findViewById(R.id.locationDetailsBack),
            (MaterialButton) root.findViewById(R.id.locationDetailsOpenMaps), (MaterialButton) root.findViewById(R.id.locationDetailsManage),
            (MaterialButton) root.findViewById(R.id.locationDetailsBrands), null, null,
            (FrameLayout) root.findViewById(R.id.locationDetailsOverlay), (LottieAnimationView) root.findViewById(R.id.locationDetailsAnimation),
            null, (TextView) root.findViewById(R.id.locationDetailsName), (TextView) root.findViewById(R.id.locationDetailsAddress));
    }

    /** The locations page (R.layout.fragment_locations): LocationMapFragment's views, under the merged binding's names. */
    public static OtpScreenViews inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // With attach true, LayoutInflater returns parent, so the LinearLayoutCompat cast then
        // applies to parent.
        View root = inflater.inflate(R.layout.fragment_locations, parent, attach);
        // Traced by position into the fourth constructor: root fills firstButton, locationsSave
        // secondButton, locationsMapContainer containerView, locationsList secondRow (also
        // recyclerLocations) and locationsError messageText (also tvError).
        return new OtpScreenViews((LinearLayoutCompat) root, root.findViewById(R.id.locationsSave), root.findViewById(R.id.locationsMapContainer),
            root.findViewById(R.id.locationsSheet), root.findViewById(R.id.locationsButtons), root.findViewById(R.id.locationsOverlay),
            root.findViewById(R.id.locationsAnimation), root.findViewById(R.id.locationsShimmer), root.findViewById(R.id.locationsList),
            root.findViewById(R.id.locationsScroll), root.findViewById(R.id.locationsError), root.findViewById(R.id.locationsHandle));
    }

    /** The order confirmation (R.layout.fragment_order_confirmation): OrderConfirmationFragment's views, under the merged binding's names. */
    public static OtpScreenViews inflateConfirmation(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // With attach true, root is parent, and it must then be a LinearLayout.
        View root = inflater.inflate(R.layout.fragment_order_confirmation, parent, attach);
        // The LinearLayout root fills buttonRow, not containerView: the close image goes to
        // containerView, Done to overlayView, Receipt to footerView and Track to firstButton. The
        // date fills messageText and the total footnoteView.
        return new OtpScreenViews((LinearLayout) root, (ImageView) root.findViewById(R.id.confirmationClose), (Button) root.findViewById(R.id.confirmationDone),
            (Button) root.findViewById(R.id.confirmationReceipt), (Button) root.findViewById(R.id.confirmationTrack), (LottieAnimationView) root.findViewById(R.id.confirmationAnimation),
            (RelativeLayout) root.findViewById(R.id.confirmationHeader), (TableLayout) root.findViewById(R.id.confirmationDetails), (TableRow) root.findViewById(R.id.confirmationAmountRow),
            (TableRow) root.findViewById(R.id.confirmationDateRow), (TextView) root.findViewById(R.id.confirmationDate), (TextView) root.findViewById(R.id.confirmationTotal));
    }

    /**
     * Code-entry form: the root goes to containerView and the OTPTextView to overlayView, and
     * TextViews fill several button-named slots.
     */
    public OtpScreenViews(ConstraintLayout rowLayout, TextView titleText, MaterialButton primaryButton, OTPTextView otpField, ImageView backdrop, LinearLayout featureContainer, TextView featureLabel, TextView metricLabel, TextView priceLabel, TextView legalLabel, TextView privacyLabel, TextView ctaLabel) {
      this.containerView = rowLayout;
      this.messageText = titleText;
      this.firstButton = primaryButton;
      this.overlayView = otpField;
      this.footerView = backdrop;
      this.buttonRow = featureContainer;
      this.footnoteView = featureLabel;
      this.secondButton = metricLabel;
      this.thirdButton = priceLabel;
      this.fourthButton = legalLabel;
      this.secondRow = privacyLabel;
      this.animationView = ctaLabel;
    }

    public OtpScreenViews(FrameLayout rowLayout, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, LinearLayout actionsContainer, LinearLayout footerLayout, FrameLayout footnoteContainer, LottieAnimationView messageLabel, FrameLayout actionRow, TextView secondRow, TextView thirdRow) {
      this.containerView = rowLayout;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.fourthButton = fourthButton;
      this.buttonRow = actionsContainer;
      this.secondRow = footerLayout;
      this.overlayView = footnoteContainer;
      this.animationView = messageLabel;
      this.footerView = actionRow;
      this.messageText = secondRow;
      this.footnoteView = thirdRow;
    }

    /**
     * The root goes to buttonRow and the header image to containerView, so getting the root of
     * this form means reading buttonRow.
     */
    public OtpScreenViews(LinearLayout row, ImageView headerImage, Button saveButton, Button dateButton, Button timeButton, LottieAnimationView animationView, RelativeLayout headerLayout, TableLayout detailsTable, TableRow amountRow, TableRow dateRow, TextView taxLabel, TextView extraLabel) {
      this.buttonRow = row;
      this.containerView = headerImage;
      this.overlayView = saveButton;
      this.footerView = dateButton;
      this.firstButton = timeButton;
      this.animationView = animationView;
      this.secondButton = headerLayout;
      this.thirdButton = detailsTable;
      this.fourthButton = amountRow;
      this.secondRow = dateRow;
      this.messageText = taxLabel;
      this.footnoteView = extraLabel;
    }

    /**
     * Also copies five views into the extra public fields: labelText fills both messageText and
     * tvError, and contentView fills both secondRow and recyclerLocations, so each pair is the
     * same view.
     */
    public OtpScreenViews(LinearLayoutCompat row, Button removeButton, FrameLayout frameContainer, LinearLayoutCompat innerContainer, LinearLayout buttonRow, FrameLayout overlay, LottieAnimationView animationPrimary, ShimmerFrameLayout shimmerView, RecyclerView contentView, NestedScrollView bodyLayout, TextView labelText, FrameLayout logoFrame) {
      this.firstButton = row;
      this.secondButton = removeButton;
      this.containerView = frameContainer;
      this.thirdButton = innerContainer;
      this.buttonRow = buttonRow;
      this.overlayView = overlay;
      this.animationView = animationPrimary;
      this.fourthButton = shimmerView;
      this.secondRow = contentView;
      this.footnoteView = bodyLayout;
      this.messageText = labelText;
      this.footerView = logoFrame;
      this.tvError = labelText;
      this.recyclerLocations = contentView;
      this.locationsShimmerContainer = shimmerView;
      this.scrollViewLocations = bodyLayout;
      this.layoutHidden = logoFrame;
    }

    /** The locations page's views under the names the compiled sheet classes (LocationsSheetObserver, LocationsSheetRunnable) read. */
    public TextView tvError;
    /**
     * These four and tvError are null unless the LinearLayoutCompat constructor built the object.
     */
    public View recyclerLocations;
    public View locationsShimmerContainer;
    public View scrollViewLocations;
    public View layoutHidden;

    /**
     * The root for the ConstraintLayout and FrameLayout forms; a map container or header image for
     * the other two.
     */
    public final View containerView;

    public final View firstButton;

    public final View secondButton;

    public final View thirdButton;

    public final View fourthButton;

    /**
     * The root for the LinearLayout form and a child row otherwise; null for the code-entry and
     * location-details screens built by bind.
     */
    public final LinearLayout buttonRow;

    public final View secondRow;

    public final View overlayView;

    public final View animationView;

    public final View footerView;

    /**
     * A TextView in every form: the resend text, the store name, the confirmation date or the
     * locations error.
     */
    public final TextView messageText;

    public final View footnoteView;
  }
