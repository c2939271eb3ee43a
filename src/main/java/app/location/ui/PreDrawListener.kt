package app.location.ui

import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * The store's details sheet's listener on its handle's container (LocationDetailFragment), before the first draw. What
 * the compiled listener did there is not in the sources: it lets the draw go on, once.
 */
class PreDrawListener(private val container: FrameLayout, private val fragment: LocationDetailFragment) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        container.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
