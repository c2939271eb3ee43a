/*
 * Sets up a bottom sheet dialog as it appears: the sheet opens fully expanded and skips the
 * collapsed state. Dragging follows the owning fragment's draggable flag. The sheet's bottom is
 * padded by the system-bar inset, and insets are requested now or once the sheet attaches. Finally
 * the shared dialog window style is applied.
 */
package app.base

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.view.WindowInsetsCompat
import app.ui.SnackbarHelper
import helper.AttachInsetsListener

class BottomSheetShowListener(val owner: BaseBottomSheetFragment) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast assumes the listener is only set on a BottomSheetDialog; any other dialog
        // throws ClassCastException.
        val dialog = di as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Without the material design_bottom_sheet frame, nothing is configured, including the
        // window style.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(
                bottomSheet
            )
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isDraggable = owner.draggable
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheet) { sheet, insets ->
                sheet.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                insets
            }
            // Insets can only be requested once the sheet is attached to a window
            if (bottomSheet.isAttachedToWindow) {
                timber.log.Timber.Forest.d("ApplyInsetsWhenAttached isAttachedToWindow true")
                bottomSheet.requestApplyInsets()
            } else {
                timber.log.Timber.Forest.d("ApplyInsetsWhenAttached isAttachedToWindow false")
                bottomSheet.addOnAttachStateChangeListener(AttachInsetsListener())
            }
            dialog.window?.let { SnackbarHelper.applyDialogWindowStyle(it) }
        }
    }
}
