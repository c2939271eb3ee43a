/*
 * Groups three click handlers for HomeFragment views in one listener, with $switch_field fixed at
 * construction deciding which one runs on every click. Value 0 starts HomeInitCoroutine on the
 * feed view model. Value 1 asks the main view model to refresh. Any other value opens the location
 * detail bottom sheet.
 */
package app.home2;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseBottomSheetFragment;
import app.location.ui.LocationDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {

    // selects which of the merged listeners runs
    public final int $switch_field;
    public final HomeFragment owner;

    public HomeClickListener(HomeFragment owner, int switch_field) {
        $switch_field = switch_field;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch ($switch_field) {
            case 0: {
                final int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final HomeViewModel viewmodel = owner.getFeedViewModel();
                // Launching in the view model's scope ties the coroutine to that view model, so it
                // is cancelled when the view model is cleared, not when the clicked view goes
                // away.
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewmodel), null, 0, new HomeInitCoroutine(viewmodel, null), 3);
                break;
            }
            case 1: {
                final int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().refresh();
                break;
            }
            default: {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BaseBottomSheetFragment sheet = new LocationDetailFragment();
                FragmentManager childFragmentManager = owner.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Showing the sheet through the child fragment manager makes it owned by this
                // fragment rather than by the activity.
                sheet.showOnce(childFragmentManager);
                break;
            }
        }
    }
}
