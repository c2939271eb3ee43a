package app.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * The birthday field's mask (ProfileEditFragment; missing from the sources): the digits typed are shown as
 * "MM/dd/yyyy", the form the sheet reads and the date picker writes.
 */
class DateTextWatcher(private val field: EditText) : TextWatcher {
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val digits = s.filter { it.isDigit() }.take(8)
        val masked = StringBuilder()
        digits.forEachIndexed { index, digit ->
            if (index == 2 || index == 4) masked.append('/')
            masked.append(digit)
        }
        if (masked.toString() == s.toString()) return
        editing = true
        field.setText(masked)
        field.setSelection(masked.length)
        editing = false
    }
}
