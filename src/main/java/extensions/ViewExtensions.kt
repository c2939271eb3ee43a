package extensions

import android.view.View
import helper.AttachInsetsListener

/** Asks for the window insets now, or once the view is attached. */
fun View.applyInsetsWhenAttached() {
    if (isAttachedToWindow) requestApplyInsets() else addOnAttachStateChangeListener(AttachInsetsListener())
}
