/*
 * Resolves, from one card root, every view id any home card may contain, so a single class serves
 * all card kinds. The constructor runs every lookup on each card; a card's layout defines only
 * some of the ids and the rest stay null, so a handler may only rely on the fields its own card
 * has. Nothing is inflated here: the caller passes a card root already built, and getRoot hands it
 * back unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.braronia.app.R;

/**
 * One home element's card (greeting, balance, rewards, discounted items, last order, featured items, articles,
 * events, tickets) as HomeScreenViews holds it (the generated bindings of the home layout's includes are missing).
 * Each card of fragment_home.xml carries the views its handler in HomeSectionObserver reads; what a card lacks stays null.
 */
public final class HomeCardViews {
    /** The card's section title row. */
    public static final class Title {
        /**
         * The title row's view as found under the card, null when the card has no layoutTitle.
         */
        public final View root;

        /**
         * Keeps only the row's view; nothing inside the row is looked up.
         */
        Title(View root) {
            this.root = root;
        }
    }

    public final View root;
    public final Title titleBinding;
    /**
     * Loading placeholders; each is null on any card whose layout lacks that placeholder.
     */
    public final View layoutShimmer, layoutShimmerGreeting, layoutShimmerBalance, layoutShimmerDiscountedItems, rewardsShimmerContainer;
    public final View layoutBalance, layoutRewards, layoutDiscountedItems, layoutLastOrder, layoutFeaturedItems, layoutFeaturedArticles,
            layoutArticles, layoutEvents, layoutTickets, layoutDoordash, layoutOrderDetails;
    public final TextView tvGreeting, tvBalanceTitle, tvBalance, tvRewardsTitle, tvDiscountTitle, tvOrderTitle, tvFeaturedItemsTitle,
            tvFeaturedTitle, tvArticlesTitle, tvEventsTitle, tvTicketsTitle, emptyText;
    /**
     * Views read by the last-order card; on every other card these lookups find nothing and stay
     * null.
     */
    public final TextView tvSupportId, tvAddress, tvDeliveryStatus, tvCreatedAt, tvOrderNumber, tvTotal, lblOrderType, tvOrderType,
            tvOrderStatus, tvPaymentMethod, tvDoorDashStatus;
    public final View btnReOrder, btnTrackOrder, iconDelivery;
    /**
     * Typed as LottieAnimationView, so the view under lottieAnimation must be one; a view of
     * another type under that id throws ClassCastException in the constructor.
     */
    public final LottieAnimationView lottieAnimation;
    public final RecyclerView rvFeaturedArticles, rvItems;

    /**
     * Typed fields cast the found view at assignment, so an id bound to another widget type in a
     * card's layout throws ClassCastException here, while an absent id just gives null.
     */
    public HomeCardViews(View root) {
        this.root = root;
        // Title is always built, so titleBinding is never null, but on a card without layoutTitle
        // its root is null; test titleBinding.root, not titleBinding.
        this.titleBinding = new Title(root.findViewById(R.id.layoutTitle));
        this.layoutShimmer = root.findViewById(R.id.layoutShimmer);
        this.layoutShimmerGreeting = root.findViewById(R.id.layoutShimmerGreeting);
        this.layoutShimmerBalance = root.findViewById(R.id.layoutShimmerBalance);
        this.layoutShimmerDiscountedItems = root.findViewById(R.id.layoutShimmerDiscountedItems);
        this.rewardsShimmerContainer = root.findViewById(R.id.rewardsShimmerContainer);
        this.layoutBalance = root.findViewById(R.id.layoutBalance);
        this.layoutRewards = root.findViewById(R.id.layoutRewards);
        this.layoutDiscountedItems = root.findViewById(R.id.layoutDiscountedItems);
        this.layoutLastOrder = root.findViewById(R.id.layoutLastOrder);
        this.layoutFeaturedItems = root.findViewById(R.id.layoutFeaturedItems);
        this.layoutFeaturedArticles = root.findViewById(R.id.layoutFeaturedArticles);
        this.layoutArticles = root.findViewById(R.id.layoutArticles);
        this.layoutEvents = root.findViewById(R.id.layoutEvents);
        this.layoutTickets = root.findViewById(R.id.layoutTickets);
        this.layoutDoordash = root.findViewById(R.id.layoutDoordash);
        this.layoutOrderDetails = root.findViewById(R.id.layoutOrderDetails);
        this.tvGreeting = root.findViewById(R.id.tvGreeting);
        this.tvBalanceTitle = root.findViewById(R.id.tvBalanceTitle);
        this.tvBalance = root.findViewById(R.id.tvBalance);
        this.tvRewardsTitle = root.findViewById(R.id.tvRewardsTitle);
        this.tvDiscountTitle = root.findViewById(R.id.tvDiscountTitle);
        this.tvOrderTitle = root.findViewById(R.id.tvOrderTitle);
        this.tvFeaturedItemsTitle = root.findViewById(R.id.tvFeaturedItemsTitle);
        this.tvFeaturedTitle = root.findViewById(R.id.tvFeaturedTitle);
        this.tvArticlesTitle = root.findViewById(R.id.tvArticlesTitle);
        this.tvEventsTitle = root.findViewById(R.id.tvEventsTitle);
        this.tvTicketsTitle = root.findViewById(R.id.tvTicketsTitle);
        this.emptyText = root.findViewById(R.id.emptyText);
        this.tvSupportId = root.findViewById(R.id.tvSupportId);
        this.tvAddress = root.findViewById(R.id.tvAddress);
        this.tvDeliveryStatus = root.findViewById(R.id.tvDeliveryStatus);
        this.tvCreatedAt = root.findViewById(R.id.tvCreatedAt);
        this.tvOrderNumber = root.findViewById(R.id.tvOrderNumber);
        this.tvTotal = root.findViewById(R.id.tvTotal);
        this.lblOrderType = root.findViewById(R.id.lblOrderType);
        this.tvOrderType = root.findViewById(R.id.tvOrderType);
        this.tvOrderStatus = root.findViewById(R.id.tvOrderStatus);
        this.tvPaymentMethod = root.findViewById(R.id.tvPaymentMethod);
        this.tvDoorDashStatus = root.findViewById(R.id.tvDoorDashStatus);
        this.btnReOrder = root.findViewById(R.id.btnReOrder);
        this.btnTrackOrder = root.findViewById(R.id.btnTrackOrder);
        this.iconDelivery = root.findViewById(R.id.iconDelivery);
        this.lottieAnimation = root.findViewById(R.id.lottieAnimation);
        this.rvFeaturedArticles = root.findViewById(R.id.rvFeaturedArticles);
        this.rvItems = root.findViewById(R.id.rvItems);
    }

    /**
     * Returns the card root given to the constructor, not a view looked up from it.
     */
    public View getRoot() {
        return root;
    }
}
