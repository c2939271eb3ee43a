package app.home2;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;
import com.braronia.app.core.models.Category;
import com.braronia.app.core.models.Item;
import com.braronia.app.core.models.Location;

import java.util.List;

import app.base.BaseFragment;
import app.base.SettingsViewModel;
import app.repository.StoreRepository;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.settings.MoneyUtils;

/**
 * The menu page (the configuration's "orders" menu): the current store, the categories of the menu MenuLoader picks for
 * it, and the items of the category the customer taps. Its compiled class is missing; this keeps what its handlers use.
 * The original opened a tapped category on a page of its own (MainObserver case 5, HomeFragment2, whose ItemsViewModel
 * this page has); here its items show under the categories, and this page extends HomeFragment2: a tapped item's full
 * item goes through that page's ItemsObserver (case 2, ItemOpenJob).
 */
public final class HomeFragment extends HomeFragment2 implements CategorySelectListener {
    public static int DEFAULT_INDEX;

    public CategoryAdapter categoryAdapter;
    private ItemsViewModel feedViewModel;
    private View root, progress;
    private TextView tvLocationName, txtStoreAddress, statusText, lblChooseCategory, tvCategoryName;
    private LinearLayout itemsContainer;

    @Override
    public SettingsViewModel getController() {
        return getFeedViewModel();
    }

    /** The page's view model: ItemsViewModel (app.cart.ViewModelFactory kind 24) with the store's menu and categories of HomeViewModel (26). */
    public final ItemsViewModel getFeedViewModel() {
        if (feedViewModel == null) {
            Application app = requireActivity().getApplication();
            feedViewModel = new ViewModelProvider(this, new app.cart.ViewModelFactory(app, 24)).get(ItemsViewModel.class);
        }
        return feedViewModel;
    }

    /** The page's ItemsViewModel, as the category page's ItemsObserver reads it. */
    @Override
    public final ItemsViewModel getHomeViewModel() {
        return getFeedViewModel();
    }

    /** A tapped item of the items list opens its item page (ItemOpenJob), as the page's rows do. */
    @Override
    public void onItemClicked(Item item) {
        coroutines.CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ItemOpenJob(this, item.getUuid()), 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_menu, container, false);
        tvLocationName = root.findViewById(R.id.tvLocationName);
        txtStoreAddress = root.findViewById(R.id.txtStoreAddress);
        progress = root.findViewById(R.id.progress);
        statusText = root.findViewById(R.id.statusText);
        lblChooseCategory = root.findViewById(R.id.lblChooseCategory);
        tvCategoryName = root.findViewById(R.id.tvCategoryName);
        itemsContainer = root.findViewById(R.id.itemsContainer);
        categoryAdapter = new CategoryAdapter(this);
        RecyclerView recyclerCategories = root.findViewById(R.id.recyclerCategories);
        recyclerCategories.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerCategories.setAdapter(categoryAdapter);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View createRootView() {
        return root;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ItemsViewModel viewModel = getFeedViewModel();
        viewModel.locationLiveData.observe(getViewLifecycleOwner(), this::showLocation);
        viewModel.appSettings.observe(getViewLifecycleOwner(), settings -> {
            AppSettings appSettings = (AppSettings) settings;
            categoryAdapter.setLayout(AppSettingsKt.categoryLayout(appSettings));
            categoryAdapter.setPlaceHolder(AppSettingsKt.placeHolderEnabled(appSettings),
                    appSettings != null ? appSettings.getCustomPlaceHolder() : null);
        });
        viewModel.categoriesState.observe(getViewLifecycleOwner(), this::showCategories);
        viewModel.state.observe(getViewLifecycleOwner(), this::showItems);
    }

    /**
     * Points the customer, once, at the store's row, where the store is changed (the tutorial LocationTutorialListener
     * notes as played in {@code change_location_tuto_played}); HomeCallback 3-5 and AnnouncementHandler run it once the
     * store's announcement is closed or there is none.
     */
    public final void showLocationTutorial() {
        if (requireContext().getSharedPreferences("secret_shared_prefs", android.content.Context.MODE_PRIVATE)
                .getBoolean("change_location_tuto_played", false) || tvLocationName.getVisibility() != View.VISIBLE) {
            return;
        }
        com.getkeepsafe.taptargetview.TapTargetView.showFor(requireActivity(),
                com.getkeepsafe.taptargetview.TapTarget.forView(tvLocationName, tvLocationName.getText()),
                new LocationTutorialListener(this));
    }

    private void showLocation(Location location) {
        tvLocationName.setVisibility(location != null ? View.VISIBLE : View.GONE);
        txtStoreAddress.setVisibility(location != null && location.getAddress() != null ? View.VISIBLE : View.GONE);
        if (location != null) {
            tvLocationName.setText(location.getName());
            txtStoreAddress.setText(location.getAddress());
        }
    }

    private void showCategories(Resource<List<Category>> categories) {
        progress.setVisibility(categories.status == ResourceStatus.LOADING ? View.VISIBLE : View.GONE);
        List<Category> list = categories.status == ResourceStatus.SUCCESS && categories.data != null
                ? categories.data : java.util.Collections.emptyList();
        categoryAdapter.setCategories(list);
        lblChooseCategory.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        String message = null;
        if (categories.status == ResourceStatus.NOT_FOUND) {
            message = getString(R.string.menu_no_location);
        } else if (categories.status == ResourceStatus.ERROR) {
            message = categories.message != null ? categories.message : getString(R.string.message_error_loading_categories);
        }
        statusText.setVisibility(message != null ? View.VISIBLE : View.GONE);
        statusText.setText(message);
    }

    /** Shows the tapped category's items under the categories (CategoryLoader fetches them). */
    @Override
    public void onCategorySelected(Category category) {
        ItemsViewModel viewModel = getFeedViewModel();
        viewModel.selectedCategory = category;
        tvCategoryName.setText(category.getName());
        tvCategoryName.setVisibility(View.VISIBLE);
        viewModel.liveData.setValue(true);
    }

    private void showItems(Resource<List<Item>> items) {
        itemsContainer.removeAllViews();
        if (items.status == ResourceStatus.LOADING) {
            progress.setVisibility(View.VISIBLE);
            return;
        }
        progress.setVisibility(View.GONE);
        if (items.status == ResourceStatus.ERROR) {
            showSnackbar(items.message != null ? items.message : getString(R.string.something_went_wrong));
            return;
        }
        if (items.data == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (Item item : items.data) {
            View row = inflater.inflate(R.layout.item_menu_item, itemsContainer, false);
            ((TextView) row.findViewById(R.id.itemName)).setText(item.getName());
            String price;
            if (!item.isAvailable()) {
                price = getString(R.string.not_available);
            } else if (item.isOutOfStock()) {
                price = getString(R.string.item_sold_out);
            } else {
                price = MoneyUtils.formatCurrency(item.getPrice() != null ? Long.valueOf(item.getPrice()) : 0L);
            }
            ((TextView) row.findViewById(R.id.itemPrice)).setText(price);
            row.setOnClickListener(v -> coroutines.CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ItemOpenJob(this, item.getUuid()), 3));
            itemsContainer.addView(row);
        }
    }
}
