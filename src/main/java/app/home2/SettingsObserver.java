/*
 * Reacts to four kinds of values pushed to LiveItemsFragment, with $switch_field fixed at
 * construction choosing the branch. Value 0 takes AppSettings and rebuilds the items adapter and
 * layout manager. Value 1 takes a list Resource and switches between the loading animation, the
 * list, the empty view and an error dialog. Value 2 takes an item Resource and either selects the
 * item, reloads, or loads the full item. Any other value takes a search query. Every branch that
 * touches views requires owner.binding to be non-null and throws otherwise.
 */
package app.home2;


import app.resource.Resource;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;
import com.braronia.app.core.models.ItemLayout;
import com.braronia.app.core.models.ItemStyle;

import app.base.BaseFragment;
import app.model.CartItem;
import app.util2.AppUtils;
import bindings.LiveItemsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import logging.AppLogger;
import app.ui.SnackbarHelper;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class SettingsObserver implements Function1 {
    public SettingsObserver(LiveItemsFragment owner, int switch_field) {
        this.$switch_field = switch_field;
        this.owner = owner;
    }

    // selects which of the merged observers runs
    public final int $switch_field;
    public final LiveItemsFragment owner;

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        // Used only when settings is null, so the adapter then receives a null placeholder text.
        String defaultPlaceholder = null;
        switch ($switch_field) {
            case 0: {
                AppSettings settings = (AppSettings) value;
                int defaultIndex = LiveItemsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                ItemStyle itemStyle = AppSettingsKt.getItemStyle(settings);
                // The lookup table turns the style's ordinal into 1 for a grid or 2 for a list;
                // any other mapped value throws NoWhenBranchMatchedException.
                switch (EnumSwitchMapping.$SwitchMap$com$soo$app$core$models$ItemStyle[itemStyle.ordinal()]) {
                    case 1: {
                        // A new adapter is created and installed on every settings update, before
                        // the layout and placeholder settings below are applied to it.
                        owner.itemsAdapter = new FeaturedItemsAdapter(0, owner,  true);
                        LiveItemsBinding binding = owner.binding;
                        Intrinsics.checkNotNull(binding);
                        ((RecyclerView)binding.recyclerView).setAdapter(owner.itemsAdapter);
                        Context context = owner.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        float width = SnackbarHelper.getScreenWidthDp(context);
                        int spanCount;
                        // Span count follows screen width in dp: 768 or more gives 4 columns, 600
                        // up to 768 gives 3, and below 600 gives 2. For example, a 700 dp screen
                        // gets 3.
                        if (width >= 768.0F) {
                            spanCount = 4;
                        } else if (width >= 600.0F) {
                            spanCount = 3;
                        } else {
                            spanCount = 2;
                        }

                        // The second argument 1 is StaggeredGridLayoutManager.VERTICAL, so the
                        // columns scroll vertically.
                        StaggeredGridLayoutManager gridManager = new StaggeredGridLayoutManager(spanCount, 1);
                        LiveItemsBinding gridBinding = owner.binding;
                        Intrinsics.checkNotNull(gridBinding);
                        ((RecyclerView)gridBinding.recyclerView).setLayoutManager(gridManager);
                        break;
                    }
                    case 2: {
                        owner.itemsAdapter = new FeaturedItemsAdapter(2, owner, true);
                        LiveItemsBinding binding2 = owner.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((RecyclerView)binding2.recyclerView).setAdapter(owner.itemsAdapter);
                        // The result is unused, but the call still throws IllegalStateException if
                        // the fragment is detached.
                        owner.requireContext();
                        // Orientation 1 is vertical, and false keeps items in normal rather than
                        // reversed order.
                        LinearLayoutManager listManager = new LinearLayoutManager(owner.requireContext(), 1, false);
                        LiveItemsBinding binding3 = owner.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((RecyclerView)binding3.recyclerView).setLayoutManager(listManager);
                        break;
                    }
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                // Item layout and placeholder settings are applied in two separate steps, each
                // followed by notifyDataSetChanged so every visible row redraws with the new
                // settings.
                FeaturedItemsAdapter adapter = owner.itemsAdapter;
                if (adapter != null) {
                    ItemLayout itemLayout = AppSettingsKt.getItemLayout(settings);
                    Intrinsics.checkNotNullParameter(itemLayout, "layoutMode");
                    adapter.layoutMode = itemLayout;
                    adapter.notifyDataSetChanged();
                }

                adapter = owner.itemsAdapter;
                if (adapter != null) {
                    boolean enable = AppSettingsKt.placeHolderEnabled(settings);
                    String placeholder = settings != null ? settings.getCustomPlaceHolder() : defaultPlaceholder;
                    adapter.placeholderEnabled = enable;
                    adapter.placeholderText = placeholder;
                    adapter.notifyDataSetChanged();
                }

                return result;
            }
            case 1: {
                Resource resource = (Resource) value;
                int defaultIndex = LiveItemsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Branches on the raw ordinal of resource.status, so the order of the status
                // enum's constants decides which block runs; ordinals other than 0, 1 and 2 change
                // nothing.
                switch (resource.status.ordinal()) {
                    case 0: {
                        LiveItemsBinding binding = owner.binding;
                        Intrinsics.checkNotNull(binding);
                        ((LottieAnimationView)binding.loadingView).setVisibility(8);
                        binding = owner.binding;
                        Intrinsics.checkNotNull(binding);
                        ((LottieAnimationView)binding.loadingView).cancelAnimation();
                        Object data = resource.data;
                        // There are three outcomes: a non-empty list shows the recycler and hands
                        // the list to the adapter, an empty list shows the empty view, and null
                        // data hides both.
                        if (AppUtils.isNotNullOrEmpty((Collection)data)) {
                            binding = owner.binding;
                            Intrinsics.checkNotNull(binding);
                            ((RecyclerView)binding.recyclerView).setVisibility(0);
                            binding = owner.binding;
                            Intrinsics.checkNotNull(binding);
                            ((LinearLayout)binding.emptyView).setVisibility(8);
                            List list = (List) data;
                            if (list != null)
                            {
                                FeaturedItemsAdapter adapter = owner.itemsAdapter;
                                // If no settings update has created an adapter yet, the list is
                                // dropped here and nothing is displayed.
                                if (adapter != null) {
                                    adapter.items = list;
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if ((List) data != null && ((List)data).isEmpty()) {
                            binding = owner.binding;
                            Intrinsics.checkNotNull(binding);
                            ((LinearLayout)binding.emptyView).setVisibility(0);
                            binding = owner.binding;
                            Intrinsics.checkNotNull(binding);
                            ((RecyclerView)binding.recyclerView).setVisibility(8);
                        } else {
                            binding = owner.binding;
                            Intrinsics.checkNotNull(binding);
                            ((LinearLayout)binding.emptyView).setVisibility(8);
                            binding = owner.binding;
                            Intrinsics.checkNotNull(binding);
                            ((RecyclerView)binding.recyclerView).setVisibility(8);
                        }
                        break;
                    }
                    case 1: {
                        LiveItemsBinding binding = owner.binding;
                        Intrinsics.checkNotNull(binding);
                        ((LottieAnimationView)binding.loadingView).setVisibility(8);
                        binding = owner.binding;
                        Intrinsics.checkNotNull(binding);
                        ((LottieAnimationView)binding.loadingView).cancelAnimation();
                        String message = resource.message;
                        if (message == null) {
                            // Falls back to a fixed string resource when the resource carries no
                            // message of its own.
                            message = owner.getString(2132018232);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }

                        BaseFragment.showErrorDialog(owner, null, message, null, null, null, null, null, null, 253);
                        break;
                    }
                    case 2: {
                        // In the loading state, both content views are hidden first, then the
                        // loader is made visible and given its animation before that animation is
                        // played.
                        LiveItemsBinding binding = owner.binding;
                        Intrinsics.checkNotNull(binding);
                        ((LinearLayout)binding.emptyView).setVisibility(8);
                        binding = owner.binding;
                        Intrinsics.checkNotNull(binding);
                        ((RecyclerView)binding.recyclerView).setVisibility(8);
                        binding = owner.binding;
                        Intrinsics.checkNotNull(binding);
                        ((LottieAnimationView)binding.loadingView).setVisibility(0);
                        binding = owner.binding;
                        Intrinsics.checkNotNull(binding);
                        ((LottieAnimationView)binding.loadingView).setAnimation(2131951664);
                        binding = owner.binding;
                        Intrinsics.checkNotNull(binding);
                        ((LottieAnimationView)binding.loadingView).playAnimation();
                    }
                }

                return result;
            }
            case 2: {
                Resource resource = (Resource) value;
                int defaultIndex = LiveItemsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Unlike branch 1, a null resource is rejected here with an explicit exception
                // before its status is read.
                Intrinsics.checkNotNullParameter(resource, "it");

                switch (resource.status.ordinal()) {
                    case 0:
                        Object item = resource.data;
                        // Status 0 with no item is handled like an error: the fragment reloads and
                        // shows the fallback message.
                        if (item != null) {
                            CartItem cartItem = (CartItem) item;
                            // The data is cast to CartItem, so any other type throws
                            // ClassCastException.
                            owner.getViewModel().selectItem(cartItem);
                        } else {
                            owner.reload();
                            String msg = owner.getString(2132018232);
                            BaseFragment.showErrorDialog(owner, null, msg, null, null, null, null, null, null, 253);
                        }
                        break;
                    case 1:
                        // Status 1 reloads first, then shows the resource's message, or the
                        // fallback string when there is none.
                        owner.reload();
                        String errmsg = resource.message;
                        if (errmsg == null) {
                            errmsg = owner.getString(2132018232);
                            Intrinsics.checkNotNullExpressionValue(errmsg, "getString(...)");
                        }

                        BaseFragment.showErrorDialog(owner, null, errmsg, null, null, null, null, null, null, 253);
                        break;
                    case 2:
                        // Status 2 logs and asks the fragment to load the full item; any other
                        // status does nothing.
                        AppLogger.INSTANCE.log("Loading from fullItem");
                        owner.loadFullItem();
                }
                return result;
            }
            default: {
                String query = (String) value;
                int defaultIndex = LiveItemsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // A non-empty query is stored as the category filter and then submitted by
                // QuerySubmitter in the feed view model's scope. An empty query does not search
                // and instead hides both the list and the empty view.
                if (AppUtils.isNonEmpty(query)) {
                    HomeViewModel viewModel = owner.getFeedViewModel();
                    viewModel.categoryFilter.setValue(query);
                    coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new QuerySubmitter(viewModel, query, null), 3);
                } else {
                    LiveItemsBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LinearLayout)binding.emptyView).setVisibility(8);
                    binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RecyclerView)binding.recyclerView).setVisibility(8);
                }

                return result;
            }
        }
    }
}
