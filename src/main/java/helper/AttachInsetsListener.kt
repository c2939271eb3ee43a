package helper

import android.view.View

/** Asks for the window insets again once the view is attached, since a detached view can't get them. */
class AttachInsetsListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
