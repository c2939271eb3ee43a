/*
 * Bottom sheet callback that adjusts the fragment's thirdButton. Each state change rewrites the
 * button's CoordinatorLayout margins, and slide events are ignored.
 */
package app.location.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import logging.AppLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(private val fragmentRef :LocationMapFragment) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        try {
            // The cast throws if thirdButton's parent is not a CoordinatorLayout; that exception,
            // like any other here, is logged rather than rethrown.
            val mlp = fragmentRef.binding.thirdButton.layoutParams as CoordinatorLayout.LayoutParams
            // No top margin while collapsed, a small one in every other state
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                mlp.setMargins(0, 0, 0, 0)
            } else {
                // setMargins takes pixels, so this top margin's physical size depends on screen
                // density.
                mlp.setMargins(0, 10, 0, 0)
            }
            // Reassigning layoutParams is what requests a new layout pass.
            fragmentRef.binding.thirdButton.layoutParams = mlp
        }catch (e:Exception){
            AppLogger.error(e)

        }


    }
}
