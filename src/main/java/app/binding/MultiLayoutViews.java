/*
 * Holds one of three layouts' views in 24 shared slots plus variant. The constructors set variant
 * to 0, 2 and 1 in declaration order, to record which layout filled the slots. inflate builds the
 * ticket checkout page through the variant 2 constructor, assembling four nested helpers first: a
 * LiveItemsBinding for the sheet bar, an A_2 for the earned-points row, a y1_2 for the
 * instructions block and a PanelBinding for the points include. The getters recover those helpers
 * and typed views by casting. They assume variant 2 and can throw ClassCastException on objects
 * built by the other constructors.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.y1_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.LiveItemsBinding;

public final class MultiLayoutViews {
    /**
     * Variant 0 puts the two TextInputLayouts in progressBar and listView, the inner
     * NestedScrollView in actionButton, and the ImageView logoImage in mediaView.
     */
    public MultiLayoutViews(NestedScrollView row, ImageView completeIcon, TextView loadingText, ImageView cancelIcon, Button clearButton, TextView completeText, TextView cancelText, TextInputEditText firstOp, TextInputEditText secondOp, ImageView logoImage, ConstraintLayout form, ConstraintLayout credits, LinearLayout processing, TextInputLayout firstOpLayout, TextInputLayout secondOpLayout, NestedScrollView credit, LinearLayout completed, TextView totalperiod, TextView payment, TextView transfer, TextView united, TextView topupLabel, TextView last_digits, TextView bankName) {
      this.variant = 0;
      this.rootContainer = row;
      this.firstImage = completeIcon;
      this.titleText = loadingText;
      this.secondImage = cancelIcon;
      this.confirmButton = clearButton;
      this.subtitleText = completeText;
      this.hintText = cancelText;
      this.thirdView = firstOp;
      this.fourthView = secondOp;
      this.mediaView = logoImage;
      this.fifthView = form;
      this.sixthView = credits;
      this.innerLayout = processing;
      this.progressBar = firstOpLayout;
      this.listView = secondOpLayout;
      this.actionButton = credit;
      this.footerLayout = completed;
      this.captionText = totalperiod;
      this.valueText = payment;
      this.labelHolder = transfer;
      this.stubView = united;
      this.indicatorHolder = topupLabel;
      this.extraView = last_digits;
      this.tagHolder = bankName;
    }

    /**
     * Variant 2 stores non-View helpers in Object slots: the LiveItemsBinding in labelHolder, A_2
     * in stubView, y1_2 in indicatorHolder and PanelBinding in tagHolder. The ShimmerFrameLayout
     * goes to mediaView.
     */
    public MultiLayoutViews(LinearLayoutCompat row, Button clearButton, MaterialButton closeButton, ShimmerFrameLayout container, LiveItemsBinding activePlaceholder, ImageView doneImage, ImageView errorIcon, androidx.appcompat.widget.A_2 actions, y1_2 statusBox, CardView pendingContainer, PanelBinding processingContainer, CardView errorContainer, CardView notificationStates, RelativeLayout pendingState, CardView processingState, RelativeLayout loadingState, FrameLayout contentState, TextView contentLabel, TextView pendingLabel, TextView processingLabel, TextView signupText, ProgressBar progressBar, TextView errorText, MaterialTextView notificationContainer) {
      this.variant = 2;
      this.rootContainer = row;
      this.confirmButton = clearButton;
      this.actionButton = closeButton;
      this.mediaView = container;
      this.labelHolder = activePlaceholder;
      this.firstImage = doneImage;
      this.secondImage = errorIcon;
      this.stubView = actions;
      this.indicatorHolder = statusBox;
      this.extraView = pendingContainer;
      this.tagHolder = processingContainer;
      this.thirdView = errorContainer;
      this.fourthView = notificationStates;
      this.fifthView = pendingState;
      this.sixthView = processingState;
      this.innerLayout = loadingState;
      this.footerLayout = contentState;
      this.titleText = contentLabel;
      this.subtitleText = pendingLabel;
      this.hintText = processingLabel;
      this.captionText = signupText;
      this.progressBar = progressBar;
      this.valueText = errorText;
      this.listView = notificationContainer;
    }

    /**
     * Variant 1 puts an app.data.MenuBinding in mediaView, a ViewStub in tagHolder and
     * RecyclerViews in sixthView, progressBar and listView.
     */
    public MultiLayoutViews(NestedScrollView row, TextView detailsText, TextView contentText, ShimmerFrameLayout iconText, ShimmerFrameLayout titleText, NestedScrollView signupbutton, app.data.MenuBinding loginbutton, ViewStub subtitleText, LinearLayout phoneBox, LinearLayout emailBox, RelativeLayout contentState, FrameLayout dashboardText, LinearLayout readMoreText, TextView profileHeaderText, TextView readNowText, TextView notesText, ShimmerFrameLayout metricsText, RecyclerView expenseListText, RecyclerView transactionListText, RecyclerView moneyLabel, TextView statusText, TextView retryText, TextView loadingText, TextView dataContainer) {
      this.variant = 1;
      this.rootContainer = row;
      this.titleText = detailsText;
      this.subtitleText = contentText;
      this.firstImage = iconText;
      this.secondImage = titleText;
      this.actionButton = signupbutton;
      this.mediaView = loginbutton;
      this.tagHolder = subtitleText;
      this.innerLayout = phoneBox;
      this.footerLayout = emailBox;
      this.confirmButton = contentState;
      this.thirdView = dashboardText;
      this.fourthView = readMoreText;
      this.hintText = profileHeaderText;
      this.captionText = readNowText;
      this.valueText = notesText;
      this.fifthView = metricsText;
      this.sixthView = expenseListText;
      this.progressBar = transactionListText;
      this.listView = moneyLabel;
      this.labelHolder = statusText;
      this.stubView = retryText;
      this.indicatorHolder = loadingText;
      this.extraView = dataContainer;
    }

    // Tells which of the three layouts these views were taken from.
    public final int variant;

    /**
     * A NestedScrollView in variants 0 and 1 and a LinearLayoutCompat in variant 2; getRoot
     * returns it.
     */
    public final ViewGroup rootContainer;

    public final View confirmButton;

    public final View actionButton;

    /**
     * A TextView in variants 0 and 1 and a LiveItemsBinding in variant 2; getToolbar casts it to
     * the latter.
     */
    public final Object labelHolder;

    public final View firstImage;

    public final View secondImage;

    /**
     * A TextView in variants 0 and 1 and an A_2 in variant 2.
     */
    public final Object stubView;

    /**
     * A TextView in variants 0 and 1 and a y1_2 in variant 2; getIncludeInstructions casts it to
     * the latter.
     */
    public final Object indicatorHolder;

    public final View extraView;

    /**
     * A TextView, a PanelBinding or a ViewStub for variants 0, 2 and 1 respectively.
     */
    public final Object tagHolder;

    public final View thirdView;

    public final View fourthView;

    public final ViewGroup fifthView;

    public final ViewGroup sixthView;

    public final ViewGroup innerLayout;

    public final ViewGroup footerLayout;

    /**
     * An ImageView, a ShimmerFrameLayout or a MenuBinding for variants 0, 2 and 1 respectively.
     */
    public final Object mediaView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    public final TextView captionText;

    /**
     * Only in variant 2 a ProgressBar; a TextInputLayout in variant 0 and a RecyclerView in
     * variant 1.
     */
    public final View progressBar;

    public final TextView valueText;

    /**
     * A TextInputLayout, a MaterialTextView or a RecyclerView for variants 0, 2 and 1;
     * getTvPaymentMethod casts it to TextView.
     */
    public final View listView;
  
    /** The ticket checkout page (TicketCheckoutFragment): fragment_ticket_checkout, in the variant 2 constructor's order. */
    public static MultiLayoutViews inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true, LayoutInflater returns parent, so the lookups and the
        // LinearLayoutCompat cast then apply to parent.
        View view = inflater.inflate(com.braronia.app.R.layout.fragment_ticket_checkout, parent, attach);
        // The bar is the title view's parent. The layout must contain tvSheetTitle, or this throws
        // NullPointerException.
        View bar = (View) view.findViewById(com.braronia.app.R.id.tvSheetTitle).getParent();
        LiveItemsBinding toolbar = new LiveItemsBinding(bar, bar, view.findViewById(com.braronia.app.R.id.btnSheetBack),
                view.findViewById(com.braronia.app.R.id.tvSheetTitle), view.findViewById(com.braronia.app.R.id.btnSheetClose), 0);
        // earned is passed as both the first and the third argument to A_2.
        View earned = view.findViewById(com.braronia.app.R.id.layoutEarnedPtsForUser);
        androidx.appcompat.widget.A_2 earnedPoints = new androidx.appcompat.widget.A_2(earned,
                view.findViewById(com.braronia.app.R.id.btnClearEarnedPts), earned, view.findViewById(com.braronia.app.R.id.tvEarnedPtsTitle),
                view.findViewById(com.braronia.app.R.id.tvEarnedPtsLabel), view.findViewById(com.braronia.app.R.id.tvEarnedPts), 0);
        // Built from the instructions include and its child views. It is passed in the y1_2 slot
        // and read back by getIncludeInstructions.
        y1_2 instructions = new y1_2(view.findViewById(com.braronia.app.R.id.includeInstructions),
                view.findViewById(com.braronia.app.R.id.btnClearInstructions), view.findViewById(com.braronia.app.R.id.lblInstructions),
                view.findViewById(com.braronia.app.R.id.layoutInstructions), view.findViewById(com.braronia.app.R.id.tvInstructionsHint),
                view.findViewById(com.braronia.app.R.id.tvInstructionsTitle), view.findViewById(com.braronia.app.R.id.tvInstructions));
        // By position: btnSecondary fills confirmButton, btnPurchase actionButton,
        // includeInstructionsContainer extraView, layoutPaymentMethod footerLayout, lblPayMethod
        // subtitleText, lblPayMethodSmall hintText, progressPurchase progressBar, tvError
        // valueText and tvPaymentMethod listView. Reordering arguments silently changes what every
        // getter below returns.
        return new MultiLayoutViews((LinearLayoutCompat) view, view.findViewById(com.braronia.app.R.id.btnSecondary),
                view.findViewById(com.braronia.app.R.id.btnPurchase), view.findViewById(com.braronia.app.R.id.cardShimmerContainer), toolbar,
                view.findViewById(com.braronia.app.R.id.imgChangeCard), view.findViewById(com.braronia.app.R.id.imgCardType), earnedPoints,
                instructions, view.findViewById(com.braronia.app.R.id.includeInstructionsContainer),
                PanelBinding.bind(view.findViewById(com.braronia.app.R.id.includePoints)), view.findViewById(com.braronia.app.R.id.layoutTicketTotal),
                view.findViewById(com.braronia.app.R.id.layoutTicketNotice), view.findViewById(com.braronia.app.R.id.layoutCardInfo),
                view.findViewById(com.braronia.app.R.id.layoutEarnedPtsForGuest), view.findViewById(com.braronia.app.R.id.layoutLoyalty),
                view.findViewById(com.braronia.app.R.id.layoutPaymentMethod), view.findViewById(com.braronia.app.R.id.tvTicketTotal),
                view.findViewById(com.braronia.app.R.id.lblPayMethod), view.findViewById(com.braronia.app.R.id.lblPayMethodSmall),
                view.findViewById(com.braronia.app.R.id.tvEarnedPtsGuest), view.findViewById(com.braronia.app.R.id.progressPurchase),
                view.findViewById(com.braronia.app.R.id.tvError), view.findViewById(com.braronia.app.R.id.tvPaymentMethod));
    }

    // The ticket checkout page's views under the names TicketCheckoutFragment reads.
    public View getRoot() { return rootContainer; }
    /**
     * Each getter reads the slot that inflate's argument at that position filled; for example,
     * actionButton holds btnPurchase.
     */
    public MaterialButton getBtnPurchase() { return (MaterialButton) actionButton; }
    public View getBtnSecondary() { return confirmButton; }
    public View getProgressPurchase() { return progressBar; }
    public TextView getTvError() { return valueText; }
    public TextView getLblPayMethod() { return subtitleText; }
    public TextView getLblPayMethodSmall() { return hintText; }
    /**
     * Casts listView, which holds tvPaymentMethod in variant 2 but a TextInputLayout or
     * RecyclerView otherwise.
     */
    public TextView getTvPaymentMethod() { return (TextView) listView; }
    public ImageView getImgCardType() { return (ImageView) secondImage; }
    /**
     * Works only on variant 2, where labelHolder holds the LiveItemsBinding; on the other variants
     * it holds a TextView and the cast throws.
     */
    public LiveItemsBinding getToolbar() { return (LiveItemsBinding) labelHolder; }
    /**
     * tagHolder holds the result of PanelBinding.bind on the includePoints view only in variant 2.
     */
    public PanelBinding getIncludePoints() { return (PanelBinding) tagHolder; }
    public View getLayoutPaymentMethod() { return footerLayout; }
    /**
     * Returns the y1_2 built in inflate from the instructions include.
     */
    public y1_2 getIncludeInstructions() { return (y1_2) indicatorHolder; }
    public View getIncludeInstructionsContainer() { return extraView; }
}
