/*
 * Callback for HomeFragment2 observers, with actionId picking one of three handlers. Case 0
 * applies AppSettings to the item list: it builds the adapter, sets the layout manager, aligns the
 * text and picks the shimmer layout. Case 1 switches the list area among shimmer, error, empty
 * footer and list from an items Resource. Any other value handles a cart Resource, either adding
 * its CartItem to the view model or reloading and showing an error dialog. Every handler reads the
 * fragment's binding with a non-null check, so it must run while the view binding is set. Case 1
 * throws if case 0 has not yet created the adapter.
 */
package app.home2;



import app.resource.ResourceStatus;
import app.resource.Resource;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.app.R;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;
import com.braronia.app.core.models.ItemLayout;
import com.braronia.app.core.models.ItemStyle;

import java.util.Collection;
import java.util.List;

import app.base.BaseFragment;
import app.binding.ListStateViews;
import app.model.CartItem;
import text.LayoutInflaters;
import logging.AppLogger;
import app.ui.SnackbarHelper;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Function1 so one class can serve as three differently typed observers; invoke
 * casts its argument according to actionId, and a payload of the wrong type fails with
 * ClassCastException.
 */
public final class ItemsObserver implements Function1 {
    /**
     * 0 selects the settings handler, 1 the item-list handler, and any other value the cart
     * handler.
     */
    public final int actionId;
    public final HomeFragment2 fragment;

    public ItemsObserver(HomeFragment2 homeFragment2, int i) {
        this.actionId = i;
        this.fragment = homeFragment2;
    }

    /**
     * Every branch returns Unit.INSTANCE; the Object return type is only there to satisfy
     * Function1.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit result;
        switch (this.actionId) {
            case 0: {
                AppSettings settings = (AppSettings) obj;
                HomeFragment2 fragment = this.fragment;
                int i = HomeFragment2.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Settings may be null here, as the customPlaceHolder read below allows; the style
                // and layout are worked out from it by the AppSettingsKt helpers.
                ItemStyle itemStyle = AppSettingsKt.getItemStyle(settings);
                ItemLayout itemLayout = AppSettingsKt.getItemLayout(settings);
                // Gravity.CENTER; START | CENTER_VERTICAL for the list style
                int gravity = 17;
                // A fresh adapter is built and attached on every settings emission, replacing the
                // previous instance; its first argument is 0 for grid and 2 for list.
                switch (itemStyle) {
                    case grid: {
                        fragment.adapter = new FeaturedItemsAdapter(0, fragment, true);
                        ListStateViews listStateViews = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews);
                        RecyclerView recyclerView = (RecyclerView) listStateViews.listView;
                        FeaturedItemsAdapter featuredItemsAdapter = fragment.adapter;
                        if (featuredItemsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(featuredItemsAdapter);
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        float screenWidthDp = SnackbarHelper.getScreenWidthDp(context);
                        // Span count comes from the screen width in dp: for example 800 gives 4
                        // columns, 700 gives 3 and 400 gives 2; the second argument 1 makes the
                        // grid scroll vertically.
                        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(screenWidthDp >= 768.0f ? 4 : screenWidthDp >= 600.0f ? 3 : 2, 1);
                        ListStateViews listStateViews2 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews2);
                        ((RecyclerView) listStateViews2.listView).setLayoutManager(staggeredGridLayoutManager);
                        ListStateViews listStateViews3 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews3);
                        ((TextView) listStateViews3.errorText).setGravity(17);
                        ListStateViews listStateViews4 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews4);
                        listStateViews4.titleText.setGravity(17);
                        break;
                    }
                    case list: {
                        fragment.adapter = new FeaturedItemsAdapter(2, fragment, true);
                        ListStateViews listStateViews5 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews5);
                        RecyclerView recyclerView2 = (RecyclerView) listStateViews5.listView;
                        FeaturedItemsAdapter featuredItemsAdapter2 = fragment.adapter;
                        if (featuredItemsAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
                            throw null;
                        }
                        recyclerView2.setAdapter(featuredItemsAdapter2);
                        fragment.requireContext();
                        // Vertical orientation, not reversed.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.requireContext(), 1, false);
                        ListStateViews listStateViews6 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews6);
                        ((RecyclerView) listStateViews6.listView).setLayoutManager(linearLayoutManager);
                        break;
                    }
                    // An ItemStyle other than grid or list throws here, and a null style throws
                    // NullPointerException at the switch itself.
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // Grid keeps the centered gravity, so the error and title texts are centered for
                // grid and start-aligned for list.
                if (itemStyle == ItemStyle.list) {
                    gravity = 8388627;
                }
                ListStateViews listStateViews7 = fragment.binding;
                Intrinsics.checkNotNull(listStateViews7);
                ((TextView) listStateViews7.errorText).setGravity(gravity);
                ListStateViews listStateViews8 = fragment.binding;
                Intrinsics.checkNotNull(listStateViews8);
                listStateViews8.titleText.setGravity(gravity);
                FeaturedItemsAdapter featuredItemsAdapter3 = fragment.adapter;
                if (featuredItemsAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
                    throw null;
                }
                // A null ItemLayout throws here, after the new adapter is already attached to the
                // RecyclerView.
                Intrinsics.checkNotNullParameter(itemLayout, "layoutMode");
                featuredItemsAdapter3.layoutMode = itemLayout;
                // Each field update is followed by its own notifyDataSetChanged so rows that are
                // already bound re-render with the new layout mode and placeholder settings.
                featuredItemsAdapter3.notifyDataSetChanged();
                FeaturedItemsAdapter featuredItemsAdapter4 = fragment.adapter;
                if (featuredItemsAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
                    throw null;
                }
                boolean placeHolderEnabled = AppSettingsKt.placeHolderEnabled(settings);
                // With null settings the custom placeholder stays null, while placeHolderEnabled
                // still comes from the AppSettingsKt helper.
                String customPlaceHolder = settings != null ? settings.getCustomPlaceHolder() : null;
                featuredItemsAdapter4.placeHolderEnabled = placeHolderEnabled;
                featuredItemsAdapter4.customPlaceHolder = customPlaceHolder;
                featuredItemsAdapter4.notifyDataSetChanged();
                int shimmerLayout;
                // The shimmer layout depends on both values: grid with l1 gives item_shimmer2,
                // grid with l2 gives item_shimmer3, and list gives item_shimmer4 whatever the
                // layout; any other combination throws.
                switch (itemStyle) {
                    case grid:
                        switch (itemLayout) {
                            case l1:
                                shimmerLayout = R.layout.item_shimmer2;
                                break;
                            case l2:
                                shimmerLayout = R.layout.item_shimmer3;
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        break;
                    case list:
                        shimmerLayout = R.layout.item_shimmer4;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                AppLogger.logger.log(LayoutInflaters.format("shimmerLayout ", shimmerLayout));
                ListStateViews listStateViews9 = fragment.binding;
                Intrinsics.checkNotNull(listStateViews9);
                ((ViewStub) listStateViews9.emptyStateStub).setLayoutResource(shimmerLayout);
                ListStateViews listStateViews10 = fragment.binding;
                Intrinsics.checkNotNull(listStateViews10);
                // A ViewStub leaves its parent once inflated, so a null parent means an earlier
                // settings emission already inflated it. Calling inflate again would throw, so
                // later emissions only change the stored resource and the shimmer shown stays the
                // first one inflated.
                if (((ViewStub) listStateViews10.emptyStateStub).getParent() != null) {
                    ListStateViews listStateViews11 = fragment.binding;
                    Intrinsics.checkNotNull(listStateViews11);
                    ((ViewStub) listStateViews11.emptyStateStub).inflate();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                // The Resource is cast without a null check, so a null emission throws when the
                // status is read for logging.
                Resource resource = (Resource) obj;
                HomeFragment2 fragment = this.fragment;
                int i = HomeFragment2.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger logger = AppLogger.logger;
                ResourceStatus resourceStatus = resource.status;
                Object data = resource.data;
                // The data is cast to List before the status is checked, so a non-list payload
                // throws ClassCastException for every status.
                List items = (List) data;
                logger.log("liveCategoryItems " + resourceStatus + " items size " + (items != null ? Integer.valueOf(items.size()) : null));
                // Status ordinals: 0 shows the items, 1 the error layout, 2 the loading shimmer
                int ordinal = resource.status.ordinal();
                // An ordinal other than 0, 1 or 2 leaves every view as it was.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            ListStateViews listStateViews12 = fragment.binding;
                            Intrinsics.checkNotNull(listStateViews12);
                            RecyclerView recyclerItems = (RecyclerView) listStateViews12.listView;
                            Intrinsics.checkNotNullExpressionValue(recyclerItems, "recyclerItems");
                            // The loading state hides the list, the no-items footer and the error
                            // container before showing and starting the shimmer, so only the
                            // placeholder is visible.
                            recyclerItems.setVisibility(8);
                            ListStateViews listStateViews13 = fragment.binding;
                            Intrinsics.checkNotNull(listStateViews13);
                            LinearLayout layoutNoItems = (LinearLayout) listStateViews13.footer;
                            Intrinsics.checkNotNullExpressionValue(layoutNoItems, "layoutNoItems");
                            layoutNoItems.setVisibility(8);
                            ListStateViews listStateViews14 = fragment.binding;
                            Intrinsics.checkNotNull(listStateViews14);
                            View layoutError = listStateViews14.container;
                            Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
                            layoutError.setVisibility(8);
                            ListStateViews listStateViews15 = fragment.binding;
                            Intrinsics.checkNotNull(listStateViews15);
                            ShimmerFrameLayout itemsShimmerContainer = (ShimmerFrameLayout) listStateViews15.shimmerContainer;
                            Intrinsics.checkNotNullExpressionValue(itemsShimmerContainer, "itemsShimmerContainer");
                            itemsShimmerContainer.setVisibility(0);
                            ListStateViews listStateViews16 = fragment.binding;
                            Intrinsics.checkNotNull(listStateViews16);
                            ((ShimmerFrameLayout) listStateViews16.shimmerContainer).startShimmer();
                        }
                    } else {
                        // The error state stops the shimmer as well as hiding it, then leaves only
                        // the error container visible, with the message as its subtitle.
                        ListStateViews listStateViews12 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews12);
                        ShimmerFrameLayout itemsShimmerContainer = (ShimmerFrameLayout) listStateViews12.shimmerContainer;
                        Intrinsics.checkNotNullExpressionValue(itemsShimmerContainer, "itemsShimmerContainer");
                        itemsShimmerContainer.setVisibility(8);
                        ListStateViews listStateViews13 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews13);
                        ((ShimmerFrameLayout) listStateViews13.shimmerContainer).stopShimmer();
                        ListStateViews listStateViews14 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews14);
                        LinearLayout layoutNoItems = (LinearLayout) listStateViews14.footer;
                        Intrinsics.checkNotNullExpressionValue(layoutNoItems, "layoutNoItems");
                        layoutNoItems.setVisibility(8);
                        ListStateViews listStateViews15 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews15);
                        RecyclerView recyclerItems = (RecyclerView) listStateViews15.listView;
                        Intrinsics.checkNotNullExpressionValue(recyclerItems, "recyclerItems");
                        recyclerItems.setVisibility(8);
                        ListStateViews listStateViews16 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews16);
                        View layoutError = listStateViews16.container;
                        Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
                        layoutError.setVisibility(0);
                        ListStateViews listStateViews17 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews17);
                        String message = resource.message;
                        // A null message falls back to the generic an_error_occurred string.
                        if (message == null) {
                            message = fragment.getString(R.string.an_error_occurred);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        listStateViews17.subtitleText.setText(message);
                    }
                } else {
                    // The success state always hides the shimmer and the error container first,
                    // then chooses between the list and the no-items footer.
                    ListStateViews listStateViews18 = fragment.binding;
                    Intrinsics.checkNotNull(listStateViews18);
                    ShimmerFrameLayout itemsShimmerContainer = (ShimmerFrameLayout) listStateViews18.shimmerContainer;
                    Intrinsics.checkNotNullExpressionValue(itemsShimmerContainer, "itemsShimmerContainer");
                    itemsShimmerContainer.setVisibility(8);
                    ListStateViews listStateViews19 = fragment.binding;
                    Intrinsics.checkNotNull(listStateViews19);
                    View layoutError = listStateViews19.container;
                    Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
                    layoutError.setVisibility(8);
                    ListStateViews listStateViews20 = fragment.binding;
                    Intrinsics.checkNotNull(listStateViews20);
                    ((ShimmerFrameLayout) listStateViews20.shimmerContainer).stopShimmer();
                    // When AppUtils.isNotNullOrEmpty accepts the data, the list is shown;
                    // otherwise the no-items footer is shown and the RecyclerView is hidden.
                    if (AppUtils.isNotNullOrEmpty((Collection) data)) {
                        ListStateViews listStateViews21 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews21);
                        RecyclerView recyclerItems = (RecyclerView) listStateViews21.listView;
                        Intrinsics.checkNotNullExpressionValue(recyclerItems, "recyclerItems");
                        recyclerItems.setVisibility(0);
                        ListStateViews listStateViews22 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews22);
                        LinearLayout layoutNoItems = (LinearLayout) listStateViews22.footer;
                        Intrinsics.checkNotNullExpressionValue(layoutNoItems, "layoutNoItems");
                        layoutNoItems.setVisibility(8);
                        // The adapter's items are replaced only in this branch; in the empty
                        // branch the adapter keeps its previous items while the RecyclerView is
                        // hidden.
                        if (items != null) {
                            FeaturedItemsAdapter featuredItemsAdapter5 = fragment.adapter;
                            // This throws if no settings emission has created the adapter yet.
                            if (featuredItemsAdapter5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
                                throw null;
                            }
                            featuredItemsAdapter5.items = items;
                            featuredItemsAdapter5.notifyDataSetChanged();
                        }
                    } else {
                        ListStateViews listStateViews21 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews21);
                        LinearLayout layoutNoItems = (LinearLayout) listStateViews21.footer;
                        Intrinsics.checkNotNullExpressionValue(layoutNoItems, "layoutNoItems");
                        layoutNoItems.setVisibility(0);
                        ListStateViews listStateViews22 = fragment.binding;
                        Intrinsics.checkNotNull(listStateViews22);
                        RecyclerView recyclerItems = (RecyclerView) listStateViews22.listView;
                        Intrinsics.checkNotNullExpressionValue(recyclerItems, "recyclerItems");
                        recyclerItems.setVisibility(8);
                    }
                    // The view model's items are overwritten on every success, including with null
                    // or an empty list.
                    fragment.getHomeViewModel().items = items;
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                // The cart handler's Resource must be non-null; the parameter check below throws
                // otherwise.
                Resource resource = (Resource) obj;
                HomeFragment2 fragment = this.fragment;
                int i = HomeFragment2.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                // Status ordinals: 0 success, 1 error, 2 loading
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // In the loading state this handler only calls onRetry and changes no
                        // views itself.
                        if (ordinal == 2) {
                            fragment.onRetry();
                        }
                    } else {
                        // reload runs before the dialog, both here on error and below on a success
                        // that carries no data.
                        fragment.reload();
                        String message = resource.message;
                        if (message == null) {
                            message = fragment.getString(R.string.an_error_occurred);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        BaseFragment.showErrorDialog$default(fragment, null, message, null, null, null, null, null, null, 253);
                    }
                } else {
                    Object data = resource.data;
                    if (data != null) {
                        // A success with data is taken as a CartItem and handed to the view
                        // model's addToCart; a payload of another type throws ClassCastException.
                        fragment.getViewModel().addToCart((CartItem) data);
                    } else {
                        // A success without data is treated like a failure: the fragment reloads
                        // and shows the generic error message.
                        fragment.reload();
                        BaseFragment.showErrorDialog$default(fragment, null, fragment.getString(R.string.an_error_occurred), null, null, null, null, null, null, 253);
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
