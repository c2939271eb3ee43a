/*
 * Holds the views of one item-detail layout in public final slots that two constructors fill by
 * argument position, one taking a LinearLayout root and one a FrameLayout root. bind(View) looks
 * each item-page view up by id and passes it to the first constructor, then sets
 * instructionsLayout, which neither constructor touches. Several slots are typed View, ViewGroup
 * or Object so both constructors can store different widget types in the same slot, and callers
 * must cast them back to the type their form stored. getRoot returns the root from either
 * constructor.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DetailScreenViews {
    /**
     * Stores each argument by position, not by name: infoButton lands in quantityText, nameInput
     * (an EditText, which is a TextView) in badgeText, and recyclerList in closeIcon.
     * instructionsLayout is left null here and is only set by bind.
     */
    public DetailScreenViews(LinearLayout root, MaterialButton smsButton, MaterialButton emailButton, ImageView thumbnail, ImageView logo, MaterialButton msgButton, MaterialButton infoButton, MaterialButton summaryButton, MaterialButton statsButton, EditText nameInput, ImageView profileImage, LinearLayout infoContainer, LinearLayout actionButtons, ConstraintLayout rowList, ConstraintLayout editForm, LinearLayout bottomBar, RelativeLayout logoutRow, NestedScrollView settingsScroll, ShimmerFrameLayout shimmerView, LinearLayout itemsContainer, RecyclerView recyclerList, TextView titleText, TextView statusText, TextView dateText, TextView totalText, MaterialTextView infoText) {
      this.loadingContainer = root;
      this.primaryButton = smsButton;
      this.secondaryButton = emailButton;
      this.iconImage = thumbnail;
      this.logoImage = logo;
      this.bindingRef = msgButton;
      this.quantityText = infoButton;
      this.totalText = summaryButton;
      this.discountText = statsButton;
      this.badgeText = nameInput;
      this.dividerView = profileImage;
      this.animationView = infoContainer;
      this.actionContainer = actionButtons;
      this.headerLayout = rowList;
      this.bodyLayout = editForm;
      this.footerContainer = bottomBar;
      this.checkIcon = logoutRow;
      this.arrowIcon = settingsScroll;
      this.shimmerLayout = shimmerView;
      this.sideContainer = itemsContainer;
      this.closeIcon = recyclerList;
      this.titleText = titleText;
      this.subtitleText = statusText;
      this.captionText = dateText;
      this.priceText = totalText;
      this.footnoteText = infoText;
    }

    /**
     * Second form for a FrameLayout root. querySlot, an app.view.BindingRef, goes into the Object
     * slot bindingRef, and plain TextViews fill the View slots that the first form fills with
     * buttons. bind never uses this form, so instructionsLayout stays null for objects built here.
     */
    public DetailScreenViews(FrameLayout root, MaterialButton declineButton, MaterialButton acceptButton, LottieAnimationView lottie, ImageView icon, ImageView dataIcon, FrameLayout cardLayout, ConstraintLayout innerLayout, ConstraintLayout buttonContainer, ConstraintLayout statsText, ConstraintLayout requestText, ShimmerFrameLayout infoList, TextView tabletLabel, TextView illustrationLabel, TextView iconLabel, app.view.BindingRef querySlot, TextView discountLabel, TextView featureLabel, TextView clearLabel, TextView testLabel, TextView cloudLabel, TextView storageLabel, TextView joinLabel, TextView tagLabel, TextView closeLabel, TextView footnoteLabel) {
      this.loadingContainer = root;
      this.primaryButton = declineButton;
      this.secondaryButton = acceptButton;
      this.animationView = lottie;
      this.iconImage = icon;
      this.logoImage = dataIcon;
      this.actionContainer = cardLayout;
      this.headerLayout = innerLayout;
      this.bodyLayout = buttonContainer;
      this.footerContainer = statsText;
      this.sideContainer = requestText;
      this.shimmerLayout = infoList;
      this.titleText = tabletLabel;
      this.subtitleText = illustrationLabel;
      this.captionText = iconLabel;
      this.bindingRef = querySlot;
      this.priceText = discountLabel;
      this.quantityText = featureLabel;
      this.totalText = clearLabel;
      this.discountText = testLabel;
      this.dividerView = cloudLabel;
      this.badgeText = storageLabel;
      this.checkIcon = joinLabel;
      this.arrowIcon = tagLabel;
      this.closeIcon = closeLabel;
      this.footnoteText = footnoteLabel;
    }

    /**
     * The root passed to either constructor; getRoot returns it, so it is never one of the child
     * views.
     */
    public final ViewGroup loadingContainer;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    /**
     * A LinearLayout in the first form and a LottieAnimationView in the second, so only View
     * methods are usable without a cast.
     */
    public final View animationView;

    public final ImageView iconImage;

    public final ImageView logoImage;

    /**
     * quantityText, totalText and discountText hold MaterialButtons in the first form but
     * TextViews in the second, despite their names.
     */
    public final View quantityText;

    public final View totalText;

    public final View discountText;

    public final View dividerView;

    public final View checkIcon;

    public final View arrowIcon;

    public final View closeIcon;

    public final View footnoteText;

    public final ViewGroup actionContainer;

    /**
     * A MaterialButton (first form) or an app.view.BindingRef (second form); check its type before
     * casting.
     */
    public final Object bindingRef;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bodyLayout;

    /**
     * A LinearLayout in the first form and a ConstraintLayout in the second; sideContainer below
     * follows the same pattern.
     */
    public final ViewGroup footerContainer;

    public final ViewGroup sideContainer;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView priceText;

    public final TextView badgeText;
  
    /** The item page's special-instructions row (ModifierGroupFragment; shown as the settings allow). */
    public LinearLayout instructionsLayout;

    /**
     * Returns the root from whichever constructor ran, typed as ViewGroup so it covers both root
     * types.
     */
    public final ViewGroup getRoot() {
        return this.loadingContainer;
    }

    /** Binds activity_detail.xml, the item page, in the first form's order. */
    public static DetailScreenViews bind(View view) {
        // Arguments must follow the first constructor's parameter order, since each lookup's
        // target type is inferred from its position. The root is cast to LinearLayout and throws
        // ClassCastException if it is not one. A missing id yields null in that slot. Traced:
        // edtInstructions goes to nameInput, so it is stored in badgeText; tvItemName goes to
        // statusText, so it is stored in subtitleText; recyclerModifierGroup ends up in closeIcon.
        DetailScreenViews views = new DetailScreenViews((LinearLayout) view,
                view.findViewById(com.braronia.app.R.id.btnAddToCart), view.findViewById(com.braronia.app.R.id.btnAddToCart2),
                view.findViewById(com.braronia.app.R.id.btnAddToCartHidden), view.findViewById(com.braronia.app.R.id.btnAddToCartHidden2),
                view.findViewById(com.braronia.app.R.id.btnMinus), view.findViewById(com.braronia.app.R.id.btnMinus2),
                view.findViewById(com.braronia.app.R.id.btnPlus), view.findViewById(com.braronia.app.R.id.btnPlus2),
                view.findViewById(com.braronia.app.R.id.edtInstructions), view.findViewById(com.braronia.app.R.id.itemImage),
                view.findViewById(com.braronia.app.R.id.layoutBottomNoModifiers), view.findViewById(com.braronia.app.R.id.layoutBottomWithModifiers),
                view.findViewById(com.braronia.app.R.id.layoutItemHeader), view.findViewById(com.braronia.app.R.id.layoutImage),
                view.findViewById(com.braronia.app.R.id.layoutBottom), view.findViewById(com.braronia.app.R.id.layoutImageRow),
                view.findViewById(com.braronia.app.R.id.layoutScroll), view.findViewById(com.braronia.app.R.id.shimmerImage),
                view.findViewById(com.braronia.app.R.id.layoutItemContent), view.findViewById(com.braronia.app.R.id.recyclerModifierGroup),
                view.findViewById(com.braronia.app.R.id.tvItemDescription), view.findViewById(com.braronia.app.R.id.tvItemName),
                view.findViewById(com.braronia.app.R.id.tvItemPrice), view.findViewById(com.braronia.app.R.id.tvQuantity),
                view.findViewById(com.braronia.app.R.id.tvQuantity2));
        // Set after construction because neither constructor has a parameter for it. If the id is
        // missing from the layout, the field stays null.
        views.instructionsLayout = view.findViewById(com.braronia.app.R.id.layoutInstructions);
        return views;
    }
}
