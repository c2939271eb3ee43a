/*
 * Draws each section of the home screen from Resource values published by the home view model.
 * Each section uses its own instance of this Function1, and the kind field picks the branch that
 * invoke runs. The HOME_SETTINGS instance is the entry point: once settings arrive with at least
 * one element, it registers a new instance for each section LiveData, bound to the view lifecycle
 * owner. Most section branches follow one pattern. LOADING moves the card into the element's
 * position and shows its shimmer, SUCCESS fills titles and adapters, and any other status hides
 * the card. All shared state lives in the HomeFragment: its binding, adapters, adapter observers
 * and view models.
 */
package app.home;

import com.braronia.app.R;

import text.LayoutInflaters;
import androidx.core.graphics.ColorUtils;
import kotlin.text.StringsKt;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.cart.CartAdapter;
import app.home2.FeaturedItemsAdapter;
import app.model.CartItem;
import app.order.checkout.OrderDetailViewModel;
import app.rewards.DiscountAdapter;
import app.rewards.RewardsAdapter;
import app.tickets.checkout.FunctionObserver;
import app.settings.DisplayUtils;
import app.settings.MoneyUtils;
import app.util2.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.LifecycleOwnerKt;
import com.braronia.app.core.models.AppHomeElement;
import com.braronia.app.core.models.AppHomeElementKt;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;
import com.braronia.app.core.models.DoordashDelivery;
import com.braronia.app.core.models.EnhanceHomeSettings;
import com.braronia.app.core.models.FullOrder;

import app.ui.UiUtils;
import kotlin.Pair;
import kotlin.Unit;
import logging.AppLogger;
import app.resource.Resource;
import app.resource.ResourceStatus;
// import m4.CollectionHelper;
import kotlin.collections.EmptyList;
import q0.ArticlesAdapter;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Observer callbacks of the home screen; kind selects the handler:
//   case 0: handleReorderStatus,          case 1: handleConfirmationStatus,
//   case 2: Resource messageHandler,      case 3: applyPlaceholderSettings,
//   case 4: Resource fullItemHandler,     case 5: handleHomeSettings,
//   case 6: handleGreeting,               case 7: handleFeaturedArticles,
//   case 8: handleRewards,                case 9: handleLoyaltyInfo,
//   case 10: moreArticlesHandler,         case 11: featuredItemsHandler,
//   case 12: handleCart,                  case 13: handleLastOrder,
//   case 14: discountedItemsHandler,      case 15: ticketsHandler,
//   case else: eventsHandler
public final class HomeSectionObserver implements Function1<Object, Unit> {

    /**
     * The shared host that every branch reads and writes. Branches reach into its binding without
     * a null check, so they must run only while the fragment's view exists. The observers
     * registered in handleHomeSettings meet this because they are tied to the view lifecycle
     * owner.
     */
    private final HomeFragment fragment;
    /**
     * Chooses the branch in invoke and never changes after construction. Values 0 to 15 match the
     * named constants below. Any other value, such as the 16 used for events, reaches the default
     * branch.
     */
    private final int kind;

    // Handler kinds
    private static final int REORDER_STATUS = 0;
    /**
     * Switch labels must be unique constants, so giving two kinds the same value would stop the
     * switch in invoke from compiling.
     */
    private static final int CONFIRMATION_STATUS = 1;
    private static final int MESSAGE_HANDLER = 2;
    private static final int PLACEHOLDER_SETTINGS = 3;
    private static final int FULL_ITEM_HANDLER = 4;
    private static final int HOME_SETTINGS = 5;
    private static final int GREETING = 6;
    private static final int FEATURED_ARTICLES = 7;
    private static final int REWARDS = 8;
    private static final int LOYALTY_INFO = 9;
    private static final int MORE_ARTICLES = 10;
    private static final int FEATURED_ITEMS = 11;
    private static final int CART = 12;
    private static final int LAST_ORDER = 13;
    private static final int DISCOUNTED_ITEMS = 14;
    /**
     * TICKETS is the highest named kind. Events have no constant of their own and rely on an
     * unnamed value landing in the default branch.
     */
    private static final int TICKETS = 15;

    /**
     * Stores the host and the kind without checking them. An unknown kind is only noticed at
     * invoke time, where it is routed to the events branch.
     */
    public HomeSectionObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Receives each value from the wrapping observer. The cast to Resource or AppSettings depends
     * on kind, so pairing a kind with a LiveData of another type throws ClassCastException on the
     * first non-null value. Always returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Object input) {
        // Arrow-form cases never fall through, so each call runs exactly one branch.
        switch (kind) {
            case REORDER_STATUS -> handleReorderStatus(input);
            case CONFIRMATION_STATUS -> handleConfirmationStatus(input);
            case MESSAGE_HANDLER -> {
                Resource resource = (Resource) input;
                // The status is not checked here, so a value of any status whose message passes
                // isNonEmpty is shown.
                if (AppUtils.isNonEmpty(resource.message)) {
                    fragment.showMessage(resource.message);
                }
            }
            case PLACEHOLDER_SETTINGS -> applyPlaceholderSettings(input);
            case FULL_ITEM_HANDLER -> {
                Resource resource = (Resource) input;
                // A SUCCESS with data does nothing visible here. A SUCCESS with null data is
                // reported as item-not-found.
                if (resource.status == ResourceStatus.SUCCESS) {
                    CartItem cartItem = (CartItem) resource.data;
                    if (cartItem != null) {
                        // fragment.getViewModel().showItem(cartItem);
                    } else {
                        // Hides the loading indicator that the LOADING arm showed, before the
                        // error dialog opens.
                        fragment.hideLoading();
                        String msg = fragment.getString(R.string.error_item_not_found);
                        BaseFragment.showErrorDialog(fragment, msg, null, null, null, null, null, null, null);
                    }
                } else if (resource.status == ResourceStatus.ERROR) {
                    fragment.hideLoading();
                    // Prefers the message carried by the resource. For example, an ERROR with a
                    // null message falls back to the same not-found string used for null data.
                    String msg = resource.message != null
                            ? resource.message
                            : fragment.getString(R.string.error_item_not_found);
                    BaseFragment.showErrorDialog(fragment, msg, null, null, null, null, null, null, null);
                } else if (resource.status == ResourceStatus.LOADING) {
                    AppLogger.INSTANCE.log("Loading from fullItem");
                    fragment.showLoading();
                }
            }
            case HOME_SETTINGS -> handleHomeSettings(input);
            case GREETING -> handleGreeting(input);
            case FEATURED_ARTICLES -> handleFeaturedArticles(input);
            case REWARDS -> handleRewards(input);
            case LOYALTY_INFO -> handleLoyaltyInfo(input);
            case MORE_ARTICLES -> {
                Resource resource = (Resource) input;
                // Flow of this branch: LOADING places the card and shows its shimmer. SUCCESS
                // swaps the shimmer for the article layout, attaches the adapter observer and
                // starts the loader. Any other status detaches the observer and hides the card's
                // content.
                switch (resource.status) {
                    case SUCCESS -> {
                        AppLogger.INSTANCE.log("More Articles success");
                        AppHomeElement element = (AppHomeElement) resource.data;
                        // The card is moved to the index the element reports. SUCCESS repeats the
                        // move, so the card is placed correctly even when no LOADING value came
                        // first.
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.fourthCard.root);
                        fragment.binding.fourthCard.layoutShimmer.setVisibility(View.GONE);
                        fragment.binding.fourthCard.layoutArticles.setVisibility(View.VISIBLE);

                        // A null element and a null title both end as empty text. For example, a
                        // title of "  News " is shown as "News".
                        String title = element != null ? element.getSectionTitle() : null;
                        String trimmedTitle = title != null
                                ? StringsKt.trim(title).toString()
                                : null;
                        fragment.binding.fourthCard.tvArticlesTitle
                                .setText(trimmedTitle != null ? trimmedTitle : "");

                        ArticlesAdapter adapter = fragment.moreArticleAdapter;
                        // The observer is added on every SUCCESS and removed only in the default
                        // arm below.
                        adapter.addObserver(fragment.moreArticleObserver);
                        // The loader runs as a coroutine in the fragment's lifecycle scope and is
                        // cancelled with it. It is given the element and the fragment.
                        LifecycleOwnerKt.getLifecycleScope(fragment)
                                .launch(new MoreArticlesLoader(element, fragment, null));
                    }
                    case LOADING -> {
                        AppLogger.INSTANCE.log("More Articles loading");
                        AppHomeElement element = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.fourthCard.root);
                        fragment.binding.fourthCard.layoutArticles.setVisibility(View.GONE);
                        fragment.binding.fourthCard.layoutShimmer.setVisibility(View.VISIBLE);
                        // During loading the title row follows hasTitle(element). The element may
                        // be null here and is passed to hasTitle as is.
                        fragment.binding.fourthCard.titleBinding.root.setVisibility(
                                AppHomeElementKt.hasTitle(element) ? View.VISIBLE : View.GONE);
                    }
                    default -> {
                        ArticlesAdapter adapter = fragment.moreArticleAdapter;
                        // Detaching here pairs with the addObserver in SUCCESS, so a failed or
                        // cleared section stops receiving adapter updates.
                        adapter.removeObserver(fragment.moreArticleObserver);
                        AppLogger.INSTANCE.log("More Articles status " + resource.status);
                        fragment.binding.fourthCard.layoutArticles.setVisibility(View.GONE);
                        fragment.binding.fourthCard.layoutShimmer.setVisibility(View.GONE);
                    }
                }
            }
            case FEATURED_ITEMS -> {
                Resource resource = (Resource) input;
                switch (resource.status) {
                    // Unlike the article cards, this card is filled directly from the element's
                    // data, with no loader coroutine.
                    case SUCCESS -> {
                        AppLogger.INSTANCE.log("Featured items success");
                        AppHomeElement element = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.thirdCard.root);
                        fragment.binding.thirdCard.layoutShimmer.setVisibility(View.GONE);
                        fragment.binding.thirdCard.layoutFeaturedItems.setVisibility(View.VISIBLE);

                        String title = element != null ? element.getSectionTitle() : null;
                        String trimmedTitle = title != null
                                ? StringsKt.trim(title).toString()
                                : null;
                        TextView tvTitle = fragment.binding.thirdCard.tvFeaturedItemsTitle;
                        // The title view is hidden when the trimmed title is empty. For example, "
                        // " trims to "" and gives GONE.
                        tvTitle.setVisibility(
                                trimmedTitle != null && trimmedTitle.length() != 0
                                        ? View.VISIBLE : View.GONE);
                        tvTitle.setText(trimmedTitle != null ? trimmedTitle : "");

                        FeaturedItemsAdapter itemsAdapter = fragment.featuredItemAdapter;
                        // The element's data must be an ArrayList. A null element or null data
                        // falls back to the empty list, so the adapter never holds null.
                        ArrayList items = element != null ? (ArrayList) element.getData() : null;
                        itemsAdapter.items = items != null ? items : EmptyList.INSTANCE;
                        // The whole items field was replaced, so every row is redrawn.
                        itemsAdapter.notifyDataSetChanged();
                    }
                    case LOADING -> {
                        AppLogger.INSTANCE.log("Featured items loading");
                        AppHomeElement element = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.thirdCard.root);
                        fragment.binding.thirdCard.layoutFeaturedItems.setVisibility(View.GONE);
                        fragment.binding.thirdCard.layoutShimmer.setVisibility(View.VISIBLE);
                        fragment.binding.thirdCard.titleBinding.root.setVisibility(
                                AppHomeElementKt.hasTitle(element) ? View.VISIBLE : View.GONE);
                    }
                    // No adapter observer is attached to this card, so this arm only hides the two
                    // layouts.
                    default -> {
                        AppLogger.INSTANCE.log("Featured items status " + resource.status);
                        fragment.binding.thirdCard.layoutFeaturedItems.setVisibility(View.GONE);
                        fragment.binding.thirdCard.layoutShimmer.setVisibility(View.GONE);
                    }
                }
            }
            case CART -> {
                Resource resource = (Resource) input;
                // Logged before the switch, so every status, including errors, is traced.
                AppLogger.INSTANCE.log("liveCart " + resource.status);
                switch (resource.status) {
                    case SUCCESS -> {
                        AppHomeElement element = (AppHomeElement) resource.data;
                        // This section has no shimmer. The content layout is hidden while loading
                        // and for any status other than SUCCESS.
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.contentLayout);
                        fragment.binding.contentLayout.setVisibility(View.VISIBLE);

                        String title = element != null ? element.getSectionTitle() : null;
                        if (title != null) {
                            StringsKt.trim(title).toString();
                        }

                        ArrayList products = element != null
                                ? (ArrayList) element.getData()
                                : null;
                        // The cart adapter's items are replaced with the element's products, or
                        // with the empty list when there are none.
                        CartAdapter cartAdapter = fragment.relatedAdapter;
                        cartAdapter.items = products != null ? products : EmptyList.INSTANCE;
                        cartAdapter.notifyDataSetChanged();

                        // The status text comes from the reward view model's cart summary, not
                        // from this element. It reflects that model's state when this value
                        // arrives.
                        String summary = fragment.getRewardViewModel().getCartSummary();
                        fragment.binding.statusText.setText(summary);
                    }
                    case LOADING -> {
                        AppHomeElement element = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.contentLayout);
                        fragment.binding.contentLayout.setVisibility(View.GONE);
                    }
                    default -> fragment.binding.contentLayout.setVisibility(View.GONE);
                }
            }
            case LAST_ORDER -> {
                Resource resource = (Resource) input;
                AppLogger lastOrderLogger = AppLogger.INSTANCE;
                // The logger is kept in a local because this branch logs several times: the
                // status, the order id, the cart state and the shown order.
                lastOrderLogger.log("liveLastOrder " + resource.status);
                switch (resource.status) {
                    // LOADING shows the shimmer, hides the order layout and sets the title row
                    // from hasTitle, after placing the card.
                    case LOADING -> {
                        AppHomeElement elementLoading = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(elementLoading),
                                fragment.binding.detailViews.root);
                        fragment.binding.detailViews.layoutShimmer.setVisibility(View.VISIBLE);
                        fragment.binding.detailViews.layoutLastOrder.setVisibility(View.GONE);
                        fragment.binding.detailViews.titleBinding.root.setVisibility(
                                AppHomeElementKt.hasTitle(elementLoading) ? View.VISIBLE : View.GONE);
                    }
                    // SUCCESS first shows the order layout, but the cart check and the order
                    // lookup below may hide it again.
                    case SUCCESS -> {
                        AppHomeElement element = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.detailViews.root);
                        fragment.binding.detailViews.layoutShimmer.setVisibility(View.GONE);
                        fragment.binding.detailViews.layoutLastOrder.setVisibility(View.VISIBLE);

                        String title = element != null ? element.getSectionTitle() : null;
                        // A title counts only if something is left after trimming. The text itself
                        // is trimmed again for display.
                        boolean hasTitle = title != null && StringsKt.trim(title).toString().length() != 0;
                        TextView tvOrderTitle = fragment.binding.detailViews.tvOrderTitle;
                        tvOrderTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
                        tvOrderTitle.setText(title != null ? StringsKt.trim(title).toString() : "");

                        // The last order is the first entry of the element's data
                        FullOrder order = null;
                        ArrayList<Object> orderData = element != null
                                ? (ArrayList<Object>) element.getData()
                                : null;
                        if (orderData != null) {
                            // Only the first entry is used. An empty list makes firstOrNull return
                            // null, which later hides the order layout.
                            order = (FullOrder) kotlin.collections.CollectionsKt.firstOrNull((List) orderData);
                        }

                        // Check cart
                        Collection cartItems = (Collection) fragment.getRewardViewModel().getCartItems().getValue();
                        boolean cartEmpty = cartItems == null || cartItems.isEmpty();

                        lastOrderLogger.log("order " + (order != null ? order.getUuid() : null));
                        lastOrderLogger.log("cartEmpty " + cartEmpty);

                        // A non-empty cart hides the last order even though it was made visible
                        // above. For example, a cart holding two items means no order card,
                        // whatever the order is.
                        if (!cartEmpty) {
                            // Hide last order if cart has items
                            fragment.binding.detailViews.layoutLastOrder.setVisibility(View.GONE);
                        } else {
                            // Show last order layout
                            fragment.binding.detailViews.layoutLastOrder.setVisibility(
                                    order != null ? View.VISIBLE : View.GONE);

                            if (order != null) {
                                lastOrderLogger.log("Last Order " + order.getUuid());

                                // Both flags true selects the live delivery view. Any other
                                // combination uses the order-details view. For example,
                                // showDelivery true with showProgress false takes the details
                                // path, which still shows the delivery icon and status text.
                                boolean showDelivery = order.showDeliveryStatus();
                                boolean showProgress = order.showProgress();

                                // Set button colors
                                int btnBg = ColorUtils.setAlphaComponent(
                                        fragment.binding.refreshLayout.getContext().getColor(R.color.purple_500), 25);
                                ColorStateList btnTint = ColorStateList.valueOf(btnBg);
                                fragment.binding.detailViews.btnReOrder.setBackgroundTintList(btnTint);
                                fragment.binding.detailViews.btnTrackOrder.setBackgroundTintList(btnTint);

                                // Order card click
                                ConstraintLayout layoutLastOrder = (ConstraintLayout) fragment.binding.detailViews.layoutLastOrder;
                                // The same listener class is built with 0 here and with 2 for the
                                // reorder button below. A two-argument form serves the track
                                // button.
                                layoutLastOrder.setOnClickListener(new OrderClickListener(fragment, order, 0));

                                // Delivery path: the details block and the reorder button are
                                // hidden, and the delivery layout, support id, address, status
                                // text and animation are filled.
                                if (showDelivery && showProgress) {
                                    // Show delivery status
                                    fragment.binding.detailViews.layoutDoordash.setVisibility(View.VISIBLE);
                                    ((ConstraintLayout) fragment.binding.detailViews.layoutOrderDetails).setVisibility(View.GONE);
                                    fragment.binding.detailViews.btnReOrder.setVisibility(View.GONE);
                                    // The track button is shown here, but its final visibility is
                                    // recomputed from the track URL further down.
                                    fragment.binding.detailViews.btnTrackOrder.setVisibility(View.VISIBLE);

                                    // Set support ID
                                    TextView tvSupportId = (TextView) fragment.binding.detailViews.tvSupportId;
                                    DoordashDelivery delivery = order.getDoordashDelivery();
                                    String supportIdText = "";
                                    if (delivery != null) {
                                        Number externalId = delivery.getExternalId();
                                        if (externalId != null) {
                                            // The support line appears only when the delivery has
                                            // an external id. A missing delivery or id leaves
                                            // empty text.
                                            supportIdText = LayoutInflaters.concatLong("Support ID: ", externalId.longValue());
                                        }
                                    }
                                    tvSupportId.setText(supportIdText);

                                    // Set address
                                    TextView tvAddress = fragment.binding.detailViews.tvAddress;
                                    // The address view is hidden when the order has no address.
                                    // The formatter is still called with whatever getAddress
                                    // returns.
                                    tvAddress.setVisibility(order.getAddress() != null ? View.VISIBLE : View.GONE);
                                    tvAddress.setText(DisplayUtils.formatFullAddress(order.getAddress(), false, 3));

                                    // Set delivery status
                                    TextView tvDeliveryStatus = fragment.binding.detailViews.tvDeliveryStatus;
                                    DoordashDelivery dd = order.getDoordashDelivery();
                                    String statusStr = dd != null ? dd.status() : null;
                                    // Empty text when there is no delivery or no status string.
                                    tvDeliveryStatus.setText(statusStr != null ? statusStr : "");

                                    // Set animation based on status
                                    DoordashDelivery dd2 = order.getDoordashDelivery();
                                    DoordashDelivery.Status deliveryStatusEnum = dd2 != null ? dd2.getEnumStatus() : null;
                                    // -1 means no animation. Only three statuses select a raw
                                    // animation. A missing delivery, a null status or any other
                                    // status hides the Lottie view and cancels its playback.
                                    int animRes = -1;
                                    if (deliveryStatusEnum != null) {
                                        // The table turns the enum's ordinal into the case numbers
                                        // below. A status whose mapped number is not 1, 2 or 3
                                        // keeps -1.
                                        switch (DeliveryStatusMap.$SwitchMap$DoordashDelivery$Status[deliveryStatusEnum.ordinal()]) {
                                            case 1 -> animRes = R.raw.order_accepted;
                                            case 2 -> animRes = R.raw.order_finding_dasher;
                                            case 3 -> animRes = R.raw.order_dasher_crossing;
                                        }
                                    }

                                    LottieAnimationView lottie = (LottieAnimationView) fragment.binding.detailViews.lottieAnimation;
                                    // setAnimation is followed by playAnimation so that a new
                                    // status starts its own animation.
                                    if (animRes != -1) {
                                        lottie.setVisibility(View.VISIBLE);
                                        lottie.setAnimation(animRes);
                                        lottie.playAnimation();
                                    } else {
                                        lottie.setVisibility(View.GONE);
                                        lottie.cancelAnimation();
                                    }

                                    // Show track button when there is a track URL
                                    String trackUrl = order.doordashTrackUrl();
                                    // The track button needs a non-empty URL. For example, a null
                                    // or "" URL hides it even though it was made visible above.
                                    // Its click listener is set either way.
                                    fragment.binding.detailViews.btnTrackOrder.setVisibility(
                                            trackUrl != null && trackUrl.length() != 0 ? View.VISIBLE : View.GONE);
                                    fragment.binding.detailViews.btnTrackOrder.setOnClickListener(
                                            new OrderClickListener(order, fragment));
                                } else {
                                    // Show order details
                                    OrderDetailViewModel vm = (OrderDetailViewModel) fragment.articleViewModel.getValue();
                                    // canReorder alone decides whether the reorder button appears
                                    // in the details view.
                                    boolean canReorder = OrderDetailViewModel.canReorder(order);

                                    ConstraintLayout layoutOrderDetails = (ConstraintLayout) fragment.binding.detailViews.layoutOrderDetails;
                                    layoutOrderDetails.setVisibility(View.VISIBLE);
                                    fragment.binding.detailViews.layoutDoordash.setVisibility(View.GONE);
                                    fragment.binding.detailViews.btnReOrder.setVisibility(
                                            canReorder ? View.VISIBLE : View.GONE);
                                    fragment.binding.detailViews.btnTrackOrder.setVisibility(View.GONE);

                                    fragment.binding.detailViews.btnReOrder.setOnClickListener(
                                            new OrderClickListener(fragment, order, 2));

                                    fragment.binding.detailViews.tvCreatedAt.setText(order.getCreatedAtHf());

                                    // Falls back to the order uuid when the cleaned title fails
                                    // isNonEmpty. Either way the number is shown with a "#"
                                    // prefix, for example "#" followed by the uuid.
                                    String cleanTitle = AppUtils.cleanOrderTitle(order);
                                    String orderNum = !AppUtils.isNonEmpty(cleanTitle)
                                            ? order.getUuid()
                                            : cleanTitle;
                                    fragment.binding.detailViews.tvOrderNumber.setText(
                                            LayoutInflaters.concat("#", orderNum));

                                    // The total is the amount plus the tip, with each null treated
                                    // as 0. For example, an amount of 1250 and a tip of 200 give
                                    // 1450, which is passed to formatCurrency as a Long.
                                    Long amount = order.getAmount();
                                    long total = amount != null ? amount.longValue() : 0L;
                                    Long tipAmount = order.getTipAmount();
                                    if (tipAmount != null) {
                                        total += tipAmount.longValue();
                                    }

                                    TextView tvTotal = fragment.binding.detailViews.tvTotal;
                                    BigDecimal hundred = MoneyUtils.HUNDRED;
                                    tvTotal.setText(MoneyUtils.formatCurrency(Long.valueOf(total)));

                                    // The label and the value of the order type appear or
                                    // disappear together, based on isNonEmpty of the label.
                                    if (AppUtils.isNonEmpty(order.getOrderTypeLabel())) {
                                        fragment.binding.detailViews.lblOrderType.setVisibility(View.VISIBLE);
                                        fragment.binding.detailViews.tvOrderType.setVisibility(View.VISIBLE);
                                        fragment.binding.detailViews.tvOrderType.setText(order.getOrderTypeLabel());
                                    } else {
                                        fragment.binding.detailViews.lblOrderType.setVisibility(View.GONE);
                                        fragment.binding.detailViews.tvOrderType.setVisibility(View.GONE);
                                    }

                                    // In the details view the delivery icon depends on
                                    // showDelivery alone, whatever showProgress says.
                                    fragment.binding.detailViews.iconDelivery.setVisibility(
                                            showDelivery ? View.VISIBLE : View.GONE);
                                    // Only the first element of the status triple, the display
                                    // text, is used here.
                                    kotlin.Triple<String, Integer, Integer> status = order.getStatus();
                                    String statusStr = status.getFirst();
                                    fragment.binding.detailViews.tvOrderStatus.setText(statusStr);

                                    String paymentMethod = order.getPaymentMethodStr();
                                    // A null or empty payment method hides the row. Otherwise the
                                    // row shows the text and is made visible.
                                    if (paymentMethod == null || paymentMethod.isEmpty()) {
                                        fragment.binding.detailViews.tvPaymentMethod.setVisibility(View.GONE);
                                    } else {
                                        fragment.binding.detailViews.tvPaymentMethod.setText(
                                                order.getPaymentMethodStr());
                                        fragment.binding.detailViews.tvPaymentMethod.setVisibility(View.VISIBLE);
                                    }

                                    // The delivery status line also appears on the details path,
                                    // whenever showDelivery is true. An absent delivery or status
                                    // shows empty text.
                                    if (showDelivery) {
                                        fragment.binding.detailViews.tvDoorDashStatus.setVisibility(View.VISIBLE);
                                        DoordashDelivery ddStatus = order.getDoordashDelivery();
                                        String rawStatus = ddStatus != null ? ddStatus.status() : null;
                                        String ddStatusText = rawStatus != null ? rawStatus : "";
                                        fragment.binding.detailViews.tvDoorDashStatus.setText(ddStatusText);
                                    } else {
                                        fragment.binding.detailViews.tvDoorDashStatus.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                    // Any other status hides both the shimmer and the order layout. The card stays
                    // where it was last placed.
                    default -> {
                        fragment.binding.detailViews.layoutShimmer.setVisibility(View.GONE);
                        fragment.binding.detailViews.layoutLastOrder.setVisibility(View.GONE);
                    }
                }
            }
            case DISCOUNTED_ITEMS -> {
                Resource resource = (Resource) input;
                switch (resource.status) {
                    case SUCCESS -> {
                        AppHomeElement element = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.topCard.root);
                        fragment.binding.topCard.layoutShimmerDiscountedItems
                                .setVisibility(View.GONE);
                        fragment.binding.topCard.layoutDiscountedItems
                                .setVisibility(View.VISIBLE);

                        String title = element != null ? element.getSectionTitle() : null;
                        boolean hasTitle = title != null && StringsKt.trim(title).toString().length() != 0;
                        TextView tvDiscountTitle = fragment.binding.topCard.tvDiscountTitle;
                        tvDiscountTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
                        tvDiscountTitle.setText(title != null ? StringsKt.trim(title).toString() : "");

                        ArrayList discountItems = element != null
                                ? (ArrayList) element.getData()
                                : null;
                        Integer nbOfItems = element != null ? element.getNbOfItems() : null;
                        // A missing or empty list hides the layout again, even though SUCCESS made
                        // it visible above.
                        if (discountItems == null || discountItems.isEmpty()) {
                            fragment.binding.topCard.layoutDiscountedItems.setVisibility(View.GONE);
                        } else {
                            // nbOfItems caps how many rows are shown, and null or a value of 0 or
                            // less means no cap. For example, 8 items with nbOfItems 5 show the
                            // first five, while 3 items with nbOfItems 5 show all three.
                            int maxItems = nbOfItems != null ? nbOfItems.intValue() : -1;
                            int itemCount = discountItems.size();
                            AppLogger.INSTANCE.log("discountItems size " + itemCount + " nbOfItems " + nbOfItems);
                            ArrayList displayItems = (maxItems <= 0 || itemCount <= maxItems)
                                    ? discountItems
                                    : new ArrayList((Collection) discountItems.subList(0, maxItems));
                            DiscountAdapter discountAdapter = fragment.headerAdapter;
                            discountAdapter.differ.submitList(displayItems);
                            // showingAll is reset with each fresh list, and notifyDataSetChanged
                            // then redraws the rows so they pick up the reset flag.
                            discountAdapter.showingAll = false;
                            discountAdapter.notifyDataSetChanged();
                            fragment.binding.topCard.layoutDiscountedItems
                                    .setVisibility(View.VISIBLE);
                        }
                    }
                    case LOADING -> {
                        AppHomeElement element = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.topCard.root);
                        fragment.binding.topCard.layoutShimmerDiscountedItems
                                .setVisibility(View.VISIBLE);
                        fragment.binding.topCard.layoutDiscountedItems.setVisibility(View.GONE);
                        fragment.binding.topCard.titleBinding.root.setVisibility(
                                AppHomeElementKt.hasTitle(element) ? View.VISIBLE : View.GONE);
                    }
                    // This card attaches no adapter observer, so any other status only hides the
                    // shimmer and the list.
                    default -> {
                        fragment.binding.topCard.layoutShimmerDiscountedItems.setVisibility(View.GONE);
                        fragment.binding.topCard.layoutDiscountedItems.setVisibility(View.GONE);
                    }
                }
            }
            case TICKETS -> {
                Resource resource = (Resource) input;
                // Same flow as the more-articles card, using the ticket adapter, the ticket
                // observer and the tickets loader, with the bottom card as the target view.
                switch (resource.status) {
                    case SUCCESS -> {
                        AppLogger.INSTANCE.log("Tickets success");
                        AppHomeElement element = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.bottomCard.root);

                        String title = element != null ? element.getSectionTitle() : null;
                        String trimmedTitle = title != null
                                ? StringsKt.trim(title).toString()
                                : null;
                        fragment.binding.bottomCard.tvTicketsTitle
                                .setText(trimmedTitle != null ? trimmedTitle : "");

                        ArticlesAdapter adapter = fragment.ticketAdapter;
                        // Added on each SUCCESS and removed only in the default arm below.
                        adapter.addObserver(fragment.ticketObserver);
                        // The loader coroutine receives the element and the fragment, and runs in
                        // the fragment's lifecycle scope.
                        LifecycleOwnerKt.getLifecycleScope(fragment)
                                .launch(new TicketsLoader(element, fragment, null));
                    }
                    case LOADING -> {
                        AppLogger.INSTANCE.log("Tickets loading");
                        AppHomeElement element = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.bottomCard.root);
                        fragment.binding.bottomCard.layoutTickets.setVisibility(View.GONE);
                        fragment.binding.bottomCard.layoutShimmer.setVisibility(View.VISIBLE);
                        fragment.binding.bottomCard.titleBinding.root.setVisibility(
                                AppHomeElementKt.hasTitle(element) ? View.VISIBLE : View.GONE);
                    }
                    default -> {
                        // Detaching pairs with the add on SUCCESS, so the ticket adapter stops
                        // notifying after a failure.
                        ArticlesAdapter adapter = fragment.ticketAdapter;
                        adapter.removeObserver(fragment.ticketObserver);
                        AppLogger.INSTANCE.log("Tickets status " + resource.status);
                        fragment.binding.bottomCard.layoutTickets.setVisibility(View.GONE);
                        fragment.binding.bottomCard.layoutShimmer.setVisibility(View.GONE);
                    }
                }
            }
            // Reached by kind 16, which handleHomeSettings uses for events, and by any other value
            // with no named constant.
            default -> { // events
                Resource resource = (Resource) input;
                switch (resource.status) {
                    case SUCCESS -> {
                        AppLogger.INSTANCE.log("Featured Events success");
                        AppHomeElement element = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.secondCard.root);
                        fragment.binding.secondCard.layoutShimmer.setVisibility(View.GONE);
                        fragment.binding.secondCard.layoutEvents.setVisibility(View.VISIBLE);

                        String title = element != null ? element.getSectionTitle() : null;
                        String trimmedTitle = title != null
                                ? StringsKt.trim(title).toString()
                                : null;
                        fragment.binding.secondCard.tvEventsTitle
                                .setText(trimmedTitle != null ? trimmedTitle : "");

                        ArticlesAdapter adapter = fragment.eventAdapter;
                        // Added on each SUCCESS. Only the default arm below removes it.
                        adapter.addObserver(fragment.eventObserver);
                        // Events load in the fragment's lifecycle scope through their own loader,
                        // which receives the element.
                        LifecycleOwnerKt.getLifecycleScope(fragment)
                                .launch(new EventsLoader(element, fragment, null));
                    }
                    case LOADING -> {
                        AppLogger.INSTANCE.log("Featured Events loading");
                        AppHomeElement element = (AppHomeElement) resource.data;
                        fragment.moveChildView(AppHomeElementKt.pos(element),
                                fragment.binding.secondCard.root);
                        fragment.binding.secondCard.layoutEvents.setVisibility(View.GONE);
                        fragment.binding.secondCard.layoutShimmer.setVisibility(View.VISIBLE);
                        fragment.binding.secondCard.titleBinding.root.setVisibility(
                                AppHomeElementKt.hasTitle(element) ? View.VISIBLE : View.GONE);
                    }
                    default -> {
                        // Any status other than SUCCESS or LOADING detaches the events observer
                        // before hiding the card's layouts.
                        ArticlesAdapter adapter = fragment.eventAdapter;
                        adapter.removeObserver(fragment.eventObserver);
                        AppLogger.INSTANCE.log("Featured Events status " + resource.status);
                        fragment.binding.secondCard.layoutEvents.setVisibility(View.GONE);
                        fragment.binding.secondCard.layoutShimmer.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Every branch ends here, so callers always get Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    // ---------------------------------------------------------------------------
    // Handlers for the larger branches
    // ---------------------------------------------------------------------------

    private void handleReorderStatus(Object input) {
        // Reorder requests: the reorder button is hidden while loading and restored on SUCCESS or
        // ERROR, after the loading indicator is hidden.
        Resource resource = (Resource) input;
        switch (resource.status) {
            case SUCCESS -> {
                fragment.hideLoading();
                fragment.binding.detailViews.btnReOrder.setVisibility(View.VISIBLE);
                String msg = (String) resource.message;
                // On SUCCESS, a message is joined on a newline with the could-not-add text and
                // shown in a dialog whose action is ActionClickListener kind 9. With no message,
                // showRetryDialog runs instead.
                if (AppUtils.isNonEmpty(msg)) {
                    BaseFragment.showErrorDialog(fragment, null,
                            LayoutInflaters.joinWith(msg, "\n",
                                    fragment.getString(R.string.item_could_not_add_to_cart)),
                            fragment.getString(R.string.cancel_order),
                            null,
                            fragment.getString(android.R.string.cancel),
                            new ActionClickListener(fragment, 9),
                            null, null, 128);
                } else {
                    fragment.showRetryDialog();
                }
            }
            case ERROR -> {
                fragment.hideLoading();
                fragment.binding.detailViews.btnReOrder.setVisibility(View.VISIBLE);
                String msg = (String) resource.message;
                // An ERROR with no message only restores the button, with no dialog.
                if (AppUtils.isNonEmpty(msg)) {
                    BaseFragment.showErrorDialog(fragment, null, msg, null, null,
                            fragment.getString(android.R.string.ok), null, null, null, 237);
                }
            }
            case LOADING -> {
                fragment.showLoading();
                fragment.binding.detailViews.btnReOrder.setVisibility(View.GONE);
            }
        }
    }

    private void handleConfirmationStatus(Object input) {
        // Confirmation results: the data string picks both a message and an icon.
        Resource resource = (Resource) input;
        switch (resource.status) {
            case SUCCESS -> {
                fragment.hideLoading();
                String message;
                String type = (String) resource.data;
                if (type != null) {
                    // This switch and the icon switch below must list the same type strings. For
                    // example, "confirm_phone" gives the phone text and icon_phone, while an
                    // unknown type gives null here and 0 below.
                    message = switch (type) {
                        case "write_review" -> "Thank you for rating us";
                        case "confirm_phone" -> "We\u2019ve just sent you a phone confirmation message";
                        case "confirm_email" -> "We\u2019ve just sent you an email, please check your email address to confirm";
                        default -> null;
                    };
                } else {
                    message = null;
                }

                int iconRes = 0;
                if (type != null) {
                    Integer res = switch (type) {
                        case "write_review" -> R.drawable.ic_message;
                        case "confirm_phone" -> R.drawable.icon_phone;
                        case "confirm_email" -> R.drawable.icon_envelope;
                        default -> null;
                    };
                    // 0 stands for no icon and is passed when the type is null or unknown,
                    // although in that case the message is null too, so no dialog appears.
                    iconRes = res != null ? res : 0;
                }

                // The dialog appears only for a known type, so a SUCCESS with null or unknown data
                // just hides the loading indicator.
                if (message != null && message.length() != 0) {
                    String actionText = fragment.getString(R.string.success);
                    UiUtils.showDialog(
                            fragment.requireActivity(),
                            null,
                            message,
                            null,
                            null,
                            actionText,
                            true,
                            null,
                            null,
                            false,
                            Integer.valueOf(iconRes),
                            null);
                }
            }
            case ERROR -> {
                fragment.hideLoading();
                String msg = (String) resource.message;
                // An ERROR without a message hides the loading indicator and shows nothing else.
                if (AppUtils.isNonEmpty(msg)) {
                    BaseFragment.showErrorDialog(fragment, null, msg, null, null,
                            null, null, null, null);
                }
            }
            case LOADING -> fragment.showLoading();
        }
    }

    private void applyPlaceholderSettings(Object input) {
        // Unlike every other branch, this input is an AppSettings, not a Resource. Settings may be
        // null: the URL then becomes null, and the flag comes from placeHolderEnabled receiving
        // null.
        AppSettings settings = (AppSettings) input;
        boolean placeholderEnabled = AppSettingsKt.placeHolderEnabled(settings);
        String customPlaceholder = settings != null ? settings.getCustomPlaceHolder() : null;
        CartAdapter adapter = fragment.relatedAdapter;
        adapter.showImages = placeholderEnabled;
        adapter.placeholderUrl = customPlaceholder;
        // Both adapter fields change together, and every row is redrawn so images and placeholders
        // update at once.
        adapter.notifyDataSetChanged();
    }

    private void handleHomeSettings(Object input) {
        Resource resource = (Resource) input;
        // Only a SUCCESS with non-null settings acts. Loading and error values are ignored,
        // leaving the current layout as it is.
        if (resource.status != ResourceStatus.SUCCESS) return;
        EnhanceHomeSettings homeSettings = (EnhanceHomeSettings) resource.data;
        if (homeSettings == null) return;

        // An empty element list hides the section containers listed below and registers no section
        // observers.
        if (homeSettings.getElements().isEmpty()) {
            fragment.binding.dataHolder.getRoot().setVisibility(View.GONE);
            fragment.binding.toolbar.getRoot().setVisibility(View.GONE);
            fragment.binding.topCard.getRoot().setVisibility(View.GONE);
            fragment.binding.contentLayout.setVisibility(View.GONE);
            fragment.binding.sideCard.getRoot().setVisibility(View.GONE);
            fragment.binding.detailViews.getRoot().setVisibility(View.GONE);
            fragment.binding.thirdCard.getRoot().setVisibility(View.GONE);
            fragment.binding.firstCard.getRoot().setVisibility(View.GONE);
            fragment.binding.secondCard.getRoot().setVisibility(View.GONE);
            return;
        }

        // Observe individual home elements
        AppLogger logger = AppLogger.INSTANCE;

        logger.log("observeGreeting started");
        // Binding to the view lifecycle owner stops delivery when the view is destroyed, so
        // handlers that touch the binding are not called after that.
        fragment.getHomeViewModel().getGreeting().observe(
                fragment.getViewLifecycleOwner(),
                new FunctionObserver(7,
                        new HomeSectionObserver(fragment, GREETING)));

        logger.log("observeLoyaltyInfo started");
        fragment.getHomeViewModel().getLoyaltyInfo().observe(
                fragment.getViewLifecycleOwner(),
                new FunctionObserver(7,
                        new HomeSectionObserver(fragment, LOYALTY_INFO)));

        // Rewards reads the current loyalty value when it succeeds, so loyalty is registered just
        // before it. The label still depends on whether loyalty has emitted by then.
        fragment.getHomeViewModel().getRewards().observe(
                fragment.getViewLifecycleOwner(),
                new FunctionObserver(7,
                        new HomeSectionObserver(fragment, REWARDS)));

        fragment.getHomeViewModel().getDiscountedItems().observe(
                fragment.getViewLifecycleOwner(),
                new FunctionObserver(7,
                        new HomeSectionObserver(fragment, DISCOUNTED_ITEMS)));

        // The last-order branch reads the cart's current value itself; its own cart observer is
        // registered next.
        fragment.getHomeViewModel().getLastOrder().observe(
                fragment.getViewLifecycleOwner(),
                new FunctionObserver(7,
                        new HomeSectionObserver(fragment, LAST_ORDER)));

        fragment.getHomeViewModel().getCart().observe(
                fragment.getViewLifecycleOwner(),
                new FunctionObserver(7,
                        new HomeSectionObserver(fragment, CART)));

        fragment.getHomeViewModel().getFeaturedItems().observe(
                fragment.getViewLifecycleOwner(),
                new FunctionObserver(7,
                        new HomeSectionObserver(fragment, FEATURED_ITEMS)));

        fragment.getHomeViewModel().getFeaturedArticles().observe(
                fragment.getViewLifecycleOwner(),
                new FunctionObserver(7,
                        new HomeSectionObserver(fragment, FEATURED_ARTICLES)));

        fragment.getHomeViewModel().getMoreArticles().observe(
                fragment.getViewLifecycleOwner(),
                new FunctionObserver(7,
                        new HomeSectionObserver(fragment, MORE_ARTICLES)));

        // Events use kind 16, which matches no named constant, so invoke sends it to the default
        // branch.
        fragment.getHomeViewModel().getEvents().observe(
                fragment.getViewLifecycleOwner(),
                new FunctionObserver(7,
                        new HomeSectionObserver(fragment, 16)));

        fragment.getHomeViewModel().getTickets().observe(
                fragment.getViewLifecycleOwner(),
                new FunctionObserver(7,
                        new HomeSectionObserver(fragment, TICKETS)));
    }

    private void handleGreeting(Object input) {
        Resource resource = (Resource) input;
        // The status is logged for every emission, including statuses that only hide the greeting.
        AppLogger.INSTANCE.log("observe liveGreeting " + resource.status);
        // The default arm is written before LOADING, but arrow-form cases match by label, so
        // LOADING still reaches its own arm.
        switch (resource.status) {
            case SUCCESS -> {
                AppHomeElement element = (AppHomeElement) resource.data;
                fragment.moveChildView(AppHomeElementKt.pos(element),
                        fragment.binding.dataHolder.getRoot());
                // The greeting element's data must be a String. A null element sets null text, but
                // the view is still made visible.
                String text = element != null ? (String) element.getData() : null;
                fragment.binding.dataHolder.tvGreeting.setText(text);
                fragment.binding.dataHolder.tvGreeting.setVisibility(View.VISIBLE);
                fragment.binding.dataHolder.layoutShimmerGreeting.setVisibility(View.GONE);
            }
            default -> {
                fragment.binding.dataHolder.tvGreeting.setVisibility(View.GONE);
                fragment.binding.dataHolder.layoutShimmerGreeting.setVisibility(View.GONE);
            }
            case LOADING -> {
                AppHomeElement element = (AppHomeElement) resource.data;
                fragment.moveChildView(AppHomeElementKt.pos(element),
                        fragment.binding.dataHolder.getRoot());
                fragment.binding.dataHolder.layoutShimmerGreeting.setVisibility(View.VISIBLE);
                fragment.binding.dataHolder.tvGreeting.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Featured articles follow the same flow as the other article cards, with the first card, the
     * featured adapter and its observer.
     */
    private void handleFeaturedArticles(Object input) {
        Resource resource = (Resource) input;
        switch (resource.status) {
            case SUCCESS -> {
                AppLogger featuredLogger = AppLogger.INSTANCE;
                featuredLogger.log("Featured Articles success");
                AppHomeElement element = (AppHomeElement) resource.data;
                fragment.moveChildView(AppHomeElementKt.pos(element),
                        fragment.binding.firstCard.root);
                fragment.binding.firstCard.layoutShimmer.setVisibility(View.GONE);
                fragment.binding.firstCard.layoutFeaturedArticles.setVisibility(View.VISIBLE);

                String title = element != null ? element.getSectionTitle() : null;
                String trimmedTitle = title != null
                        ? StringsKt.trim(title).toString()
                        : null;
                fragment.binding.firstCard.tvFeaturedTitle
                        .setText(trimmedTitle != null ? trimmedTitle : "");

                ArticlesAdapter adapter = fragment.featuredArticleAdapter;
                // Added on each SUCCESS and removed only in the default arm below.
                adapter.addObserver(fragment.featuredArticleObserver);
                LifecycleOwnerKt.getLifecycleScope(fragment)
                        .launch(new FeaturedArticlesLoader(element, fragment, null));
                // With no element the log reads "showSeeMore null", because String.valueOf prints
                // a null reference as "null".
                featuredLogger.log("showSeeMore " + String.valueOf(
                        element != null ? Boolean.valueOf(element.getShowSeeMore()) : null));

                RecyclerView rv = fragment.binding.firstCard.rvFeaturedArticles;
                // Without an element the "see more" group is used as well
                boolean showSeeMore = element == null || element.getShowSeeMore();
                // rv.setAdapter(showSeeMore ? fragment.featuredArticlesGroup : fragment.featuredArticleAdapter);
            }
            case LOADING -> {
                AppLogger.INSTANCE.log("Featured Articles loading");
                AppHomeElement element = (AppHomeElement) resource.data;
                fragment.moveChildView(AppHomeElementKt.pos(element),
                        fragment.binding.firstCard.root);
                fragment.binding.firstCard.layoutFeaturedArticles.setVisibility(View.GONE);
                fragment.binding.firstCard.layoutShimmer.setVisibility(View.VISIBLE);
                fragment.binding.firstCard.titleBinding.root.setVisibility(
                        AppHomeElementKt.hasTitle(element) ? View.VISIBLE : View.GONE);
            }
            // Detaching the featured observer pairs with the add on SUCCESS.
            default -> {
                ArticlesAdapter adapter = fragment.featuredArticleAdapter;
                adapter.removeObserver(fragment.featuredArticleObserver);
                AppLogger.INSTANCE.log("Featured Articles status " + resource.status);
                fragment.binding.firstCard.layoutFeaturedArticles.setVisibility(View.GONE);
                fragment.binding.firstCard.layoutShimmer.setVisibility(View.GONE);
            }
        }
    }

    private void handleRewards(Object input) {
        // Rewards: SUCCESS hides the shimmer, shows the rewards layout, sets the points label and
        // the list, then the title.
        Resource resource = (Resource) input;
        switch (resource.status) {
            case SUCCESS -> {
                AppHomeElement element = (AppHomeElement) resource.data;
                fragment.moveChildView(AppHomeElementKt.pos(element),
                        fragment.binding.sideCard.root);
                fragment.binding.sideCard.rewardsShimmerContainer.setVisibility(View.GONE);

                ArrayList<Object> rewards = element != null
                        ? (ArrayList<Object>) element.getData()
                        : null;
                String title = element != null ? element.getSectionTitle() : null;

                fragment.binding.sideCard.layoutRewards.setVisibility(View.VISIBLE);

                // Update points label
                Resource loyaltyRes = (Resource) fragment.getHomeViewModel().getLoyaltyInfo().getValue();
                String pointsLabel = null;
                if (loyaltyRes != null && loyaltyRes.data != null) {
                    AppHomeElement loyaltyElement = (AppHomeElement) loyaltyRes.data;
                    Pair<String, Long> pointsInfo = (Pair<String, Long>) loyaltyElement.getData();
                    pointsLabel = pointsInfo != null ? pointsInfo.getFirst() : null;
                }

                RewardsAdapter rewardsAdapter = fragment.reviewAdapter;
                // The label is set before the list is submitted, so rows bound from the new list
                // read the new label.
                rewardsAdapter.pointsLabel = pointsLabel;
                // A null element or null data gives the empty list, which clears the rewards
                // shown.
                List<Object> rewardItems = rewards != null ? (List<Object>) rewards : EmptyList.INSTANCE;
                rewardsAdapter.differ.submitList(rewardItems);

                TextView tvRewardsTitle = fragment.binding.sideCard.tvRewardsTitle;
                // The title view is hidden for blank titles. For example, " " trims to "" and
                // gives GONE.
                boolean hasRewardsTitle = title != null && StringsKt.trim(title).toString().length() != 0;
                tvRewardsTitle.setVisibility(hasRewardsTitle ? View.VISIBLE : View.GONE);
                tvRewardsTitle.setText(title != null ? StringsKt.trim(title).toString() : "");
            }
            case LOADING -> {
                AppHomeElement element = (AppHomeElement) resource.data;
                fragment.moveChildView(AppHomeElementKt.pos(element),
                        fragment.binding.sideCard.root);
                fragment.binding.sideCard.rewardsShimmerContainer.setVisibility(View.VISIBLE);
                fragment.binding.sideCard.layoutRewards.setVisibility(View.GONE);
                fragment.binding.sideCard.titleBinding.root.setVisibility(
                        AppHomeElementKt.hasTitle(element) ? View.VISIBLE : View.GONE);
            }
            default -> {
                fragment.binding.sideCard.rewardsShimmerContainer.setVisibility(View.GONE);
                fragment.binding.sideCard.layoutRewards.setVisibility(View.GONE);
            }
        }
    }

    private void handleLoyaltyInfo(Object input) {
        // Loyalty balance in the toolbar: SUCCESS fills the title and the balance, LOADING shows
        // the shimmer, and any other status hides both.
        Resource resource = (Resource) input;
        AppLogger.INSTANCE.log("observe loyaltyInfo " + resource.status);
        switch (resource.status) {
            case SUCCESS -> {
                AppHomeElement element = (AppHomeElement) resource.data;
                fragment.moveChildView(AppHomeElementKt.pos(element),
                        fragment.binding.toolbar.getRoot());

                Pair<String, Long> pointsInfo = element != null
                        ? (Pair<String, Long>) element.getData()
                        : null;
                String title = element != null ? element.getSectionTitle() : null;
                // Only a null title falls back to the formatted points_bal_label. An empty title
                // "" is kept and shows as blank.
                if (title == null) {
                    String fmt = fragment.getString(R.string.points_bal_label);
                    title = String.format(fmt, pointsInfo != null ? pointsInfo.getFirst() : null);
                }

                fragment.binding.toolbar.tvBalanceTitle.setText(title);
                // The second part of the pair is the balance. With no element or no pair,
                // String.valueOf prints "null".
                fragment.binding.toolbar.tvBalance.setText(
                        String.valueOf(pointsInfo != null ? pointsInfo.getSecond() : null));
                fragment.binding.toolbar.layoutBalance.setVisibility(View.VISIBLE);
                fragment.binding.toolbar.layoutShimmerBalance.setVisibility(View.GONE);
            }
            case LOADING -> {
                AppHomeElement element = (AppHomeElement) resource.data;
                fragment.moveChildView(AppHomeElementKt.pos(element),
                        fragment.binding.toolbar.getRoot());
                fragment.binding.toolbar.layoutShimmerBalance.setVisibility(View.VISIBLE);
                fragment.binding.toolbar.layoutBalance.setVisibility(View.GONE);
            }
            // Any other status hides both the balance and its shimmer, leaving the toolbar without
            // a balance row.
            default -> {
                fragment.binding.toolbar.layoutBalance.setVisibility(View.GONE);
                fragment.binding.toolbar.layoutShimmerBalance.setVisibility(View.GONE);
            }
        }
    }
}
