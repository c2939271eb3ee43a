/*
 * A bottom sheet that lists stores from a LocationViewModel in a plain RecyclerView. Tapping a
 * store makes it the current one and closes the sheet. The list is created before the base
 * onCreateView runs, so getContentView returns it rather than null from then on. A tap runs
 * StoreSelectedLocationTask in the view model's scope, and the sheet closes only after that
 * coroutine completes normally.
 */
package app.location.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.core.models.Location;

import app.base.BaseBottomSheetFragment;
import app.base.SettingsViewModel;
import app.callbacks.ProviderThunk;
import coroutines.CoroutineUtils;

/**
 * The store picker that History's store row opens (ClickListener kind 16): the stores as the locations page lists them
 * (its LocationViewModel, whose factory ProviderThunk kind 18 makes); a tapped store becomes the current one, as the
 * locations page's "Choose this store" makes it (StoreSelectedLocationTask), and the sheet closes.
 */
public class LocationPickerSheet extends BaseBottomSheetFragment implements LocationActionListener {
    public static final int DEFAULT_FLAGS = 0;

    private LocationViewModel viewModel;
    private RecyclerView list;

    public final LocationViewModel getViewModel() {
        // Created on the first call and then cached, so getState and the tap handler share one
        // instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, (ViewModelProvider.Factory) new ProviderThunk(this, 18).invoke()).get(LocationViewModel.class);
        }
        return viewModel;
    }

    @Override
    public SettingsViewModel getState() {
        return getViewModel();
    }

    @Override
    public View getContentView() {
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        LocationAdapter adapter = new LocationAdapter(0, this);
        list.setAdapter(adapter);
        // Observing with the view's lifecycle stops a recreated view from feeding an old adapter.
        // Each resource's data list replaces the rows, and a null list clears them.
        getViewModel().locations.observe(getViewLifecycleOwner(), resource -> adapter.submitList(resource.data));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onLocationChanged(Location item) {
        LocationViewModel model = getViewModel();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, new StoreSelectedLocationTask(model, item, null), 3)
                .invokeOnCompletion(cause -> {
                    // The cause is non-null when the update fails or is cancelled, and in that
                    // case the sheet stays open.
                    if (cause == null) dismiss();
                    return kotlin.Unit.INSTANCE;
                });
    }

    @Override
    public void openInMaps(Location item) {
    }
}
