package dialogs

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.SnackbarHelper

/** The app's message dialog over a screen (the compiled callers' form: title, message, positive and negative buttons). */
object Dialogs {
    @JvmStatic
    fun showDialog(fragment: Fragment, title: String?, message: String?, negative: String?, positive: String?,
                   onPositive: View.OnClickListener?, onNegative: View.OnClickListener?, mask: Int) {
        SnackbarHelper.createDialog(fragment.requireActivity(), message ?: "", positive, { onPositive?.onClick(null) },
            negative, { onNegative?.onClick(null) }, title).show()
    }
}
