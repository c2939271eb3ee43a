package dialogs

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The app's message dialog as a fragment (the ticket sheet's close asks it: ReviewDialogCallback): its title, message,
 * icon and buttons, each button running its action, if any, and closing the dialog.
 */
class MessageDialog : DialogFragment() {
    @JvmField var icon: Drawable? = null
    @JvmField var message: String? = null
    @JvmField var title: String? = null
    @JvmField var negativeText: String? = null
    @JvmField var positiveText: String? = null
    @JvmField var onPositive: Function0<*>? = null
    @JvmField var onNegative: Function0<*>? = null
    @JvmField var cancelable: Boolean = true
    @JvmField var onDismiss: Function0<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = cancelable
        val builder = AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setIcon(icon)
        positiveText?.let { builder.setPositiveButton(it) { _, _ -> onPositive?.invoke() } }
        negativeText?.let { builder.setNegativeButton(it) { _, _ -> onNegative?.invoke() } }
        return builder.create()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
