/*
 * Maps two layouts onto twenty shared final slots: a pull-to-refresh events page with shimmer
 * placeholders and lists, and a scroll view of table rows with label and value texts. Each
 * constructor also copies some of the same views into public non-final alias fields. The first
 * fills the events aliases and the second the payment-row aliases, so the other group's aliases
 * stay null.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SummaryTableViews {
    /**
     * The root fills firstRow and the inner swipeLayout fills secondRow, while scrollContainer
     * gets shimmerScroll. ConstraintLayouts, a LinearLayout, a ViewStub and three RecyclerViews
     * fill the divider slots.
     */
    public SummaryTableViews(SwipeRefreshLayout rootLayout, FrameLayout header, ShimmerFrameLayout shimmerTop, ImageView leftThumb, ShimmerFrameLayout shimmerLeft, ShimmerFrameLayout shimmerRight, NestedScrollView shimmerScroll, ConstraintLayout shimmerLayout, LinearLayout contentLayout, ConstraintLayout emptyLayout, ConstraintLayout imageLayout, ViewStub errorStub, TextView titleText, TextView subtitleText, RecyclerView leftList, RecyclerView rightList, RecyclerView bottomList, SwipeRefreshLayout swipeLayout, TextView metaText, TextView tagsText) {
      this.firstRow = rootLayout;
      this.thirdRow = header;
      this.fourthRow = shimmerTop;
      this.seventhRow = leftThumb;
      this.fifthRow = shimmerLeft;
      this.sixthRow = shimmerRight;
      this.scrollContainer = shimmerScroll;
      this.firstDivider = shimmerLayout;
      this.fourthDivider = contentLayout;
      this.secondDivider = emptyLayout;
      this.thirdDivider = imageLayout;
      this.fifthDivider = errorStub;
      this.headerText = titleText;
      this.valueText = subtitleText;
      this.sixthDivider = leftList;
      this.seventhDivider = rightList;
      this.eighthDivider = bottomList;
      this.secondRow = swipeLayout;
      this.totalText = metaText;
      this.noteText = tagsText;
      // The names the events page's load-state handler (EventsStateHandler) reads the same views by (fragment_events.xml)
      this.defaultEventsShimmerContainer = shimmerTop;
      this.expiredEventsShimmerContainer = shimmerLeft;
      this.featuredEventsShimmerContainer = shimmerRight;
      this.layoutDefaultEvents = shimmerLayout;
      this.layoutEmpty = contentLayout;
      this.layoutExpiredEvents = emptyLayout;
      this.layoutFeaturedEvents = imageLayout;
      // lblDefaultEvents and lblExpiredEvents are typed View, but they hold the same TextViews as
      // headerText and valueText.
      this.lblDefaultEvents = titleText;
      this.lblExpiredEvents = subtitleText;
      this.tvDefaultError = metaText;
      this.tvFeaturedError = tagsText;
    }

    /**
     * The scroll view fills scrollContainer and the eight TableRows fill firstRow to seventhRow;
     * the label TextViews fill firstDivider to fourthDivider and the value TextViews fifthDivider
     * to eighthDivider.
     */
    public SummaryTableViews(NestedScrollView scrollView, TableRow headerRow, TableRow detailRow1, TableRow detailRow2, TableRow detailRow3, TableRow detailRow4, TableRow totalRow, TableRow actionRow, TextView headerLabel, TextView headerValue, TextView staffAmount, TextView staffNotes, TextView staffNameLabel, TextView staffLevelLabel, TextView staffEmailLabel, TextView staffPhoneLabel, TextView staffNameValue, TextView staffLevelValue, TextView staffEmailValue, TextView staffPhoneValue) {
      this.scrollContainer = scrollView;
      this.firstRow = headerRow;
      this.secondRow = detailRow1;
      this.thirdRow = detailRow2;
      this.fourthRow = detailRow3;
      this.fifthRow = detailRow4;
      this.sixthRow = totalRow;
      this.seventhRow = actionRow;
      this.headerText = headerLabel;
      this.valueText = headerValue;
      this.totalText = staffAmount;
      this.noteText = staffNotes;
      this.firstDivider = staffNameLabel;
      this.secondDivider = staffLevelLabel;
      this.thirdDivider = staffEmailLabel;
      this.fourthDivider = staffPhoneLabel;
      this.fifthDivider = staffNameValue;
      this.sixthDivider = staffLevelValue;
      this.seventhDivider = staffEmailValue;
      this.eighthDivider = staffPhoneValue;
      // The names a payment's row (CheckoutAdapter kind 2) reads the same views by; the sources don't show which is which.
      this.amountRow = detailRow2;
      this.taxRow = detailRow3;
      this.tipRow = detailRow4;
      this.failureRow = totalRow;
      this.taxText = staffLevelLabel;
      this.tipText = staffEmailLabel;
      this.resultText = staffPhoneLabel;
      this.createdAtText = staffNameValue;
      this.cardNumberText = staffLevelValue;
      this.failureMessageText = staffEmailValue;
      this.amountText = staffPhoneValue;
    }

    /**
     * Set only by the second constructor and left null after the first.
     */
    public View amountRow, taxRow, tipRow, failureRow;
    public TextView taxText, tipText, resultText, createdAtText, cardNumberText, failureMessageText, amountText;
    /**
     * Set only by the first constructor and left null after the second.
     */
    public View defaultEventsShimmerContainer, expiredEventsShimmerContainer, featuredEventsShimmerContainer;
    public View layoutDefaultEvents, layoutEmpty, layoutExpiredEvents, layoutFeaturedEvents, lblDefaultEvents, lblExpiredEvents;
    public TextView tvDefaultError, tvFeaturedError;

    public final NestedScrollView scrollContainer;

    /**
     * A SwipeRefreshLayout in the first form and a TableRow in the second; secondRow to sixthRow
     * likewise hold layouts or TableRows.
     */
    public final ViewGroup firstRow;

    public final ViewGroup secondRow;

    public final ViewGroup thirdRow;

    public final ViewGroup fourthRow;

    public final ViewGroup fifthRow;

    public final ViewGroup sixthRow;

    /**
     * An ImageView in the first form and a TableRow in the second, hence typed View rather than
     * ViewGroup.
     */
    public final View seventhRow;

    public final TextView headerText;

    public final TextView valueText;

    public final TextView totalText;

    public final TextView noteText;

    /**
     * The divider slots hold layouts, a ViewStub or RecyclerViews in the first form and TextViews
     * in the second, so they are typed View.
     */
    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    public final View fourthDivider;

    public final View fifthDivider;

    public final View sixthDivider;

    public final View seventhDivider;

    public final View eighthDivider;
  }
