package app.home2;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braronia.app.core.models.Item;

import app.base.BaseFragment;
import app.base.SettingsViewModel;
import app.base.ShopViewModel;
import app.repository.StoreRepository;
import bindings.LiveItemsBinding;

/**
 * The search page (the configuration's "search" top menu): the items of the current menu that match the query typed
 * in MainActivity's toolbar field. Its compiled class is missing; this keeps what its observers (SettingsObserver
 * 0-3) and ProviderThunk case 23 use: the store view model (factory kind 26), the binding and the items adapter.
 */
public final class LiveItemsFragment extends BaseFragment implements ItemActionListener {
    public static int DEFAULT_INDEX;

    public LiveItemsBinding binding;
    public FeaturedItemsAdapter itemsAdapter;
    private HomeViewModel feedViewModel;

    @Override
    public SettingsViewModel getController() {
        return getFeedViewModel();
    }

    public final HomeViewModel getFeedViewModel() {
        if (feedViewModel == null) {
            Application app = requireActivity().getApplication();
            feedViewModel = new ViewModelProvider(this, new app.cart.ViewModelFactory(app, 26)).get(HomeViewModel.class);
        }
        return feedViewModel;
    }

    /** The activity's shared view model, which opens a loaded item and holds the toolbar's query. */
    public final ShopViewModel getViewModel() {
        return getShopViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LiveItemsBinding.inflate(inflater, container, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View createRootView() {
        return binding.root;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeViewModel viewModel = getFeedViewModel();
        viewModel.appSettings.observe(getViewLifecycleOwner(), new SettingsObserver(this, 0)::invoke);
        viewModel.searchResults.observe(getViewLifecycleOwner(), new SettingsObserver(this, 1)::invoke);
        viewModel.fullItem.observe(getViewLifecycleOwner(), new SettingsObserver(this, 2)::invoke);
        getViewModel().searchQuery.observe(getViewLifecycleOwner(), new SettingsObserver(this, 3)::invoke);
    }

    /** The toolbar's search field shows while this page does. */
    @Override
    public void onResume() {
        super.onResume();
        getViewModel().searchVisible.setValue(true);
    }

    @Override
    public void onPause() {
        getViewModel().searchVisible.setValue(false);
        super.onPause();
    }

    @Override
    public void onItemClicked(Item item) {
        getFeedViewModel().itemUuid.setValue(item.getUuid());
    }

    /** Runs the search again (after a tapped item could not be loaded). */
    public final void reload() {
        HomeViewModel viewModel = getFeedViewModel();
        viewModel.categoryFilter.setValue(viewModel.categoryFilter.getValue());
    }

    /** A tapped item's full item is loading: the loading animation shows until the item page opens. */
    public final void loadFullItem() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }
}
