/*
 * Delayed actions of LocationsFragment. The empty-state action only acts if the fragment is still
 * resumed when it runs. The prefetch action is what the save click posts after 100 ms. The
 * remaining action sizes the sheet's peek height from the hidden layout's measured height.
 */
package app.location.ui;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.base.PrefetchEight;
import app.base.ShopViewModel;
import coroutines.CoroutineUtils;
import logging.AppLogger;

// Delayed actions of LocationsFragment, selected by type.
public final class LocationsSheetRunnable implements Runnable {
    public final int type;
    public final LocationsFragment fragment;

    public LocationsSheetRunnable(LocationsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LocationsFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // The runnable may run after the fragment has paused, so the isResumed check keeps
                // it from touching a view that is not visible.
                if (fragment.isResumed()) {
                    fragment.showEmptyState();
                }
                return;
            }
            case 1: {
                ShopViewModel shopViewModel = fragment.getShopViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(shopViewModel), null, 0, new PrefetchEight(shopViewModel, null), 3);
                return;
            }
            default: {
                // The measured height is 0 if the layout has not been measured yet, and the peek
                // height then becomes 40.
                int measuredHeight = ((FrameLayout) fragment.binding.layoutHidden).getMeasuredHeight();
                AppLogger.Companion.log("layoutHidden " + measuredHeight);
                BottomSheetBehavior behavior = fragment.sheetBehavior;
                // Example: a measured height of 120 px gives a peek height of 160 px.
                // setPeekHeight takes pixels.
                measuredHeight += 40;
                behavior.setPeekHeight(measuredHeight);
                // Collapsing applies the new peek height at once.
                fragment.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
        }
    }
}
