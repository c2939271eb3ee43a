package app.auth2

import android.view.View
import android.widget.TextView
import com.braronia.app.R
import com.google.android.material.textfield.TextInputEditText

/**
 * The change-password sheet's click listeners (missing; the fragment passes its kind): 0, the button, sends the old
 * and the new password when the new one is typed the same twice (else it says they don't match); 1, the close icon,
 * closes the sheet.
 */
class AndroidConfig(private val fragment: ChangePasswordFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1) {
            fragment.dismiss()
            return
        }
        val binding = fragment.binding!!
        val oldPassword = (binding.edtOldPassword as TextInputEditText).text.toString()
        val newPassword = (binding.edtNewPassword as TextInputEditText).text.toString()
        val rePassword = (binding.edtRePassword as TextInputEditText).text.toString()
        if (newPassword != rePassword) {
            val error = binding.tvError as TextView
            error.text = fragment.getString(R.string.invalid_not_match)
            error.visibility = View.VISIBLE
            return
        }
        fragment.viewModel.changePassword(oldPassword, newPassword)
    }
}
