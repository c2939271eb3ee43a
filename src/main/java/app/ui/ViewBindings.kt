package app.ui

import android.view.View

/** app.data.ViewBindings' lookup with the view's type, as the points redeem page (LastStepFragment) calls it: findChildViewById<Button>(id, root). */
object ViewBindings {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = app.data.ViewBindings.findChildViewById(id, rootView) as T?
}
