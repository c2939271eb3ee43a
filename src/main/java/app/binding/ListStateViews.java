/*
 * Holds a list screen's views in thirteen shared slots that four constructors fill from different
 * layouts. The slots are typed View, ViewGroup or Object to take whatever each layout supplies.
 * inflateCards inflates the ticket checkout cards page with the fourth constructor, wrapping the
 * sheet's top bar in a LiveItemsBinding; inflate inflates the tickets page with the third. The
 * getters cast slots to the types the cards page stores, so calling them on an object from another
 * constructor can throw ClassCastException.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.ui.LiveItemsBinding;

public final class ListStateViews {
    /**
     * The first form puts spacer in scrollView and the RecyclerView pendingView in the Object slot
     * emptyStateStub.
     */
    public ListStateViews(LinearLayout row, ImageView completeIcon, Button retryButton, LinearLayout statusContainer, LinearLayoutCompat loadingContainer, TextView loadingText, TextView completeText, TextView tryAgainText, RecyclerView contentView, RecyclerView pendingView, TextView failedText, TextView pendingText, View spacer) {
      this.container = row;
      this.banner = completeIcon;
      this.button = retryButton;
      this.footer = statusContainer;
      this.shimmerContainer = loadingContainer;
      this.titleText = loadingText;
      this.subtitleText = completeText;
      this.countText = tryAgainText;
      this.listView = contentView;
      this.emptyStateStub = pendingView;
      this.errorText = failedText;
      this.actionText = pendingText;
      this.scrollView = spacer;
    }

    /**
     * The second form stores a real ViewStub in emptyStateStub and a RelativeLayout in button.
     */
    public ListStateViews(RelativeLayout headerLayout, ShimmerFrameLayout shimmerCards, RelativeLayout actionBar, LinearLayout cardContainer, ViewStub emptyStub, LinearLayout statusLabel, NestedScrollView bodyScroll, RecyclerView infoList, TextView headingText, TextView statusText, TextView countText, TextView errorText, TextView loadingText) {
      this.banner = headerLayout;
      this.shimmerContainer = shimmerCards;
      this.button = actionBar;
      this.container = cardContainer;
      this.emptyStateStub = emptyStub;
      this.footer = statusLabel;
      this.scrollView = bodyScroll;
      this.listView = infoList;
      this.titleText = headingText;
      this.subtitleText = statusText;
      this.countText = countText;
      this.errorText = errorText;
      this.actionText = loadingText;
    }

    /**
     * The third form puts the root in banner and the second SwipeRefreshLayout in actionText, and
     * a ConstraintLayout in errorText. inflate passes the same root for both refresh layouts.
     */
    public ListStateViews(SwipeRefreshLayout rootLayout, FrameLayout headerContainer, ShimmerFrameLayout skeletonLayout, ImageView flagIcon, NestedScrollView scrollContainer, LinearLayout contentColumn, ViewStub errorContainer, ConstraintLayout stateLayout, TextView headingText, TextView subtitleText, RecyclerView resultsRecycler, SwipeRefreshLayout resultsLayout, TextView activityText) {
      this.banner = rootLayout;
      this.button = headerContainer;
      this.shimmerContainer = skeletonLayout;
      this.footer = flagIcon;
      this.scrollView = scrollContainer;
      this.container = contentColumn;
      this.emptyStateStub = errorContainer;
      this.errorText = stateLayout;
      this.titleText = headingText;
      this.subtitleText = subtitleText;
      this.listView = resultsRecycler;
      this.actionText = resultsLayout;
      this.countText = activityText;
    }

    /**
     * The fourth form stores a LiveItemsBinding in emptyStateStub (read back by getToolbar) and a
     * ConstraintLayout in listView.
     */
    public ListStateViews(LinearLayoutCompat headerLayout, MaterialButton actionButton, ShimmerFrameLayout skeletonCards, LiveItemsBinding placeholderList, ImageView heroImage, LinearLayout contentColumn, LinearLayout messageContainer, ConstraintLayout resultsContainer, TextView headingText, TextView subtitleText, TextView countText, TextView messageText, View errorPanel) {
      this.banner = headerLayout;
      this.button = actionButton;
      this.shimmerContainer = skeletonCards;
      this.emptyStateStub = placeholderList;
      this.scrollView = heroImage;
      this.container = contentColumn;
      this.footer = messageContainer;
      this.listView = resultsContainer;
      this.titleText = headingText;
      this.subtitleText = subtitleText;
      this.countText = countText;
      this.errorText = messageText;
      this.actionText = errorPanel;
    }

    /** The ticket checkout's cards page (layout fragment_ticket_checkout_cards) in the fourth form: root, Continue, the sheet's top bar, the note that there are none. */
    public static ListStateViews inflateCards(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent, so root and the
        // LinearLayoutCompat cast below then refer to parent.
        View root = inflater.inflate(com.braronia.app.R.layout.fragment_ticket_checkout_cards, parent, attachToParent);
        // The top bar is taken as the parent of the title view. The layout must contain
        // tvSheetTitle, or this line throws NullPointerException.
        View bar = (View) root.findViewById(com.braronia.app.R.id.tvSheetTitle).getParent();
        // bar is passed as both of the first two arguments, along with the back button, title,
        // close button and 0.
        LiveItemsBinding toolbar = new LiveItemsBinding(bar, bar, root.findViewById(com.braronia.app.R.id.btnSheetBack),
            root.findViewById(com.braronia.app.R.id.tvSheetTitle), root.findViewById(com.braronia.app.R.id.btnSheetClose), 0);
        // By position: root fills banner, btnContinue fills button, the toolbar fills
        // emptyStateStub and ticketCardsEmpty fills container. Every other slot is null, so only
        // getRoot, getBtnContinue, getToolbar and container are usable on this object.
        return new ListStateViews((LinearLayoutCompat) root, root.findViewById(com.braronia.app.R.id.btnContinue), null, toolbar, null,
            root.findViewById(com.braronia.app.R.id.ticketCardsEmpty), null, null, null, null, null, null, null);
    }

    // The cards page's views under the names TicketCheckoutCardsFragment reads.
    public View getRoot() { return banner; }
    /**
     * Casts fail with ClassCastException if button holds something other than a MaterialButton,
     * such as the FrameLayout the third form stores.
     */
    public MaterialButton getBtnContinue() { return (MaterialButton) button; }
    /**
     * Works only when emptyStateStub holds a LiveItemsBinding, which only the fourth form stores.
     */
    public LiveItemsBinding getToolbar() { return (LiveItemsBinding) emptyStateStub; }

    /** The tickets page (layout fragment_tickets) in the third form: pull-to-refresh root, list, empty state stub. */
    public static ListStateViews inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, root is parent, and it must then be a SwipeRefreshLayout for
        // the casts below.
        View root = inflater.inflate(com.braronia.app.R.layout.fragment_tickets, parent, attachToParent);
        // root is passed both as the first argument and as resultsLayout, so banner and actionText
        // refer to the same view. Each lookup's type is inferred from the third constructor's
        // parameter at that position.
        return new ListStateViews((SwipeRefreshLayout) root, root.findViewById(com.braronia.app.R.id.ticketsHeader),
            root.findViewById(com.braronia.app.R.id.ticketsShimmer), root.findViewById(com.braronia.app.R.id.ticketsIcon),
            root.findViewById(com.braronia.app.R.id.ticketsScroll), root.findViewById(com.braronia.app.R.id.ticketsColumn),
            root.findViewById(com.braronia.app.R.id.ticketsEmptyStub), root.findViewById(com.braronia.app.R.id.ticketsState),
            root.findViewById(com.braronia.app.R.id.ticketsHeading), root.findViewById(com.braronia.app.R.id.ticketsSubtitle),
            root.findViewById(com.braronia.app.R.id.ticketsList), (SwipeRefreshLayout) root,
            root.findViewById(com.braronia.app.R.id.ticketsActivity));
    }

    public final LinearLayout container;

    /**
     * getRoot returns this slot. It holds the root in the third and fourth forms and a header
     * layout in the second.
     */
    public final View banner;

    public final View button;

    public final View footer;

    public final ViewGroup shimmerContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    public final ViewGroup listView;

    /**
     * A RecyclerView, a ViewStub or a LiveItemsBinding depending on the constructor; check before
     * casting.
     */
    public final Object emptyStateStub;

    public final View errorText;

    public final View actionText;

    public final View scrollView;
  }
