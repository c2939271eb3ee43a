package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.data.ViewBindings

/** The view helpers the checkout sheets (OrderingTimeFragment, LoyaltyFragment) call (missing class). */
object UiUtils {
    /** The child of [root] with [id], or null (the view bindings' lookup). */
    @JvmStatic
    fun findChildView(id: Int, root: View): View? = ViewBindings.findChildViewById(id, root)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
