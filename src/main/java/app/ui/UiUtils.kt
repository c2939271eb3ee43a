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

    /** A card brand's icon and its row's background ([SnackbarHelper.getCardIcons]); CallbackDispatcher kind 21. */
    @JvmStatic
    fun cardBrandIcon(brand: String?): Pair<Int, Int> = SnackbarHelper.getCardIcons(brand)

    /**
     * A message in the app's dialog with its buttons (CallbackDispatcher kind 19: an error with OK, cancelable; the
     * home's thanks for a claimed reward, with its [icon]): [SnackbarHelper.createDialog], shown. [p9] and [p11] are
     * not read (both callers pass false and null).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showDialog(
        context: Context, title: String?, message: String, negativeText: String?, onNegative: (() -> Unit)?,
        positiveText: String?, cancelable: Boolean, onPositive: (() -> Unit)?, onDismiss: (() -> Unit)?,
        p9: Boolean, icon: Int?, p11: Any?
    ) {
        val dialog = SnackbarHelper.createDialog(context, message, positiveText, onPositive, negativeText, onNegative, title)
        if (icon != null) dialog.setIcon(icon)
        dialog.setCancelable(cancelable)
        dialog.setOnDismissListener { onDismiss?.invoke() }
        dialog.show()
    }
}
