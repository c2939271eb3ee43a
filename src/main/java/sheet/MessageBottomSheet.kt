/*
 * Builds a vertical bottom sheet in code from fields the caller sets before showing it: title and
 * message as text, then one button per label, then an optional footer line.
 */
package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The bottom sheet in which an activity shows a title, a message and up to three answers (BaseActivity). */
class MessageBottomSheet : BottomSheetDialogFragment() {
    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var footerText: String? = null
    var positiveListener: (() -> Unit)? = null
    var negativeListener: (() -> Unit)? = null
    var neutralText: String? = null
    var neutralListener: (() -> Unit)? = null
    var dismissOnClick: Boolean = false
    var dismissListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With dismissOnClick set, back presses and outside taps no longer close the sheet, so
        // only a button does; buttons close it either way.
        isCancelable = !dismissOnClick
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (text in listOf(title, message)) if (text != null) layout.addView(TextView(context).apply { this.text = text })
        // A null label leaves its button out; a label whose listener is null still gets a button,
        // which closes the sheet before running any listener.
        for ((text, action) in listOf(positiveText to positiveListener, negativeText to negativeListener, neutralText to neutralListener)) {
            if (text != null) layout.addView(Button(context).apply {
                this.text = text
                setOnClickListener { dismiss(); action?.invoke() }
            })
        }
        if (footerText != null) layout.addView(TextView(context).apply { text = footerText })
        return layout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on each destruction of the fragment, so it follows button taps and cancelling
        // alike.
        dismissListener?.invoke()
    }
}
