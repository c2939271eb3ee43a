package app.dialog

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R
import app.binding.VariantBinding
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success

/** The sheet's retry text (btn_error), whose click the sheet sets first. */
val VariantBinding.button: View get() = titleView

/**
 * What the member code sheet does with its view model's values (missing from the sources): kind 0 the code's image
 * as it loads (the code under it once loaded, the error and its retry when it fails), kind 1 the seconds the code
 * stays valid, kind 2 a failed load, which stops showing a countdown.
 */
fun onPageChanged(dialog: PointsBottomSheetDialog, kind: Int): (Any?) -> Unit = { value ->
    val root = dialog.requireView()
    val timer = root.findViewById<TextView>(R.id.timer)
    when (kind) {
        0 -> {
            val resource = value as Resource<*>
            val loading = resource.status == ResourceStatus.LOADING
            val failed = resource.status == ResourceStatus.ERROR
            root.findViewById<View>(R.id.progress_bar).visibility = if (loading) View.VISIBLE else View.GONE
            val logo = root.findViewById<ImageView>(R.id.magazipyaLogo)
            logo.visibility = if (resource.status == ResourceStatus.SUCCESS) View.VISIBLE else View.INVISIBLE
            (resource.data as Bitmap?)?.let { logo.setImageBitmap(it) }
            val error = root.findViewById<TextView>(R.id.btn_error)
            error.visibility = if (failed) View.VISIBLE else View.GONE
            error.text = if (failed) resource.message else null
            val code = dialog.state.codeState.value
            root.findViewById<TextView>(R.id.subtitle).text = if (code is Success) code.data else null
        }
        1 -> {
            val seconds = value as Long
            timer.visibility = View.VISIBLE
            timer.text = dialog.getString(R.string.points_code_expires_in, seconds / 60, seconds % 60)
        }
        else -> timer.visibility = View.GONE
    }
}

/** The sheet's clicks: kind 0 the retry (a new code), kind 1 the button that closes the sheet. */
fun onActionClick(dialog: PointsBottomSheetDialog, kind: Int) = View.OnClickListener {
    when (kind) {
        0 -> dialog.state.refresh()
        else -> dialog.dismiss()
    }
}
