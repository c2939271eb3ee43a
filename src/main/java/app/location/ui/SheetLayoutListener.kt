package app.location.ui

import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Once the page is laid out, the stores' sheet peeks as high as its handle and list (what the compiled
 * LocationsSheetRunnable's default case does: the hidden layout's height plus 40, collapsed).
 */
class SheetLayoutListener(private val fragment: LocationMapFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.binding
        binding.containerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val behavior = BottomSheetBehavior.from(binding.thirdButton as LinearLayoutCompat)
        behavior.peekHeight = binding.footerView.measuredHeight + binding.footnoteView.measuredHeight + 40
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
