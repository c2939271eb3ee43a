package extensions

import android.view.View
import helper.AttachInsetsListener

/** Asks for the window insets now, or once the view is attached. */
fun View.applyInsetsWhenAttached() {
    if (isAttachedToWindow) requestApplyInsets() else addOnAttachStateChangeListener(AttachInsetsListener())
}

/** The window's background drawable, as the main screen sets it per page (SnackbarHelper.setWindowBackground). */
fun android.view.Window.setWindowBackground(drawable: Int) = setBackgroundDrawableResource(drawable)
