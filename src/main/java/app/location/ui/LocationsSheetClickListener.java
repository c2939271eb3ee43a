/*
 * Handles the location sheet's clicks, and the constructor's type picks the action. The save
 * action stores the adapter's selected store on the view model scope. It then posts
 * LocationsSheetRunnable type 1, which starts the shop view model's prefetch. Any other type flips
 * the bottom sheet's state.
 */
package app.location.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.braronia.app.core.models.Location;

import coroutines.CoroutineUtils;
import logging.AppLogger;

// Click handlers of LocationsFragment, selected by type.
public final class LocationsSheetClickListener implements View.OnClickListener {
    public final int type;
    public final LocationsFragment fragment;

    public LocationsSheetClickListener(LocationsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LocationsFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                Location location = fragment.locationAdapter.getSelectedLocation();
                AppLogger.Companion.log("btnSave location " + (location != null ? location.getName() : null));
                if (location != null) {
                    LocationViewModel viewModel = fragment.getViewModel();
                    // Launching returns immediately. The 100 ms delay posted below does not wait
                    // for this store task to finish.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new StoreSelectedLocationTask(viewModel, location, null), 3);
                    LocationsSheetRunnable runnable = new LocationsSheetRunnable(fragment, 1);
                    // fragment.handler carries the delayed prefetch. It runs even if the fragment
                    // has left the screen by then.
                    fragment.handler.postDelayed(runnable, 100L);
                } else {
                    // When no store is selected, only a message is shown and nothing is saved.
                    fragment.showMessage(fragment.getString(2132018140));
                }
                return;
            }
            default: {
                // toggles the sheet between expanded and collapsed
                BottomSheetBehavior behavior = fragment.sheetBehavior;
                // Every state other than expanded, such as hidden or dragging, goes to expanded.
                behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
        }
    }
}
