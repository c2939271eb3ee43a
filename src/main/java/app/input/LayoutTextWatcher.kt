package app.input

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/**
 * Clears a form field's error once its text changes (ProfileEditFragment.showFieldError; missing from the sources).
 * [kind] is the number the call site passes.
 */
class LayoutTextWatcher(private val layout: TextInputLayout, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        layout.error = null
        layout.isActivated = false
    }
}
