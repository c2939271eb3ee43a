/*
 * After each edit, rebuilds the field's text from its digits with slashes put back, then moves the
 * cursor to the end; a flag stops the watcher from reformatting its own rewrite.
 */
package app.watcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Keeps a typed birthday in the sign-up's MM/dd/yyyy form: the digits, with "/" after the month and the day. */
class DateFormatWatcher(private val field: EditText) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        // At most eight digits are kept, so typing 123119990 keeps 12311999, which is shown as
        // 12/31/1999.
        val digits = s.filter { it.isDigit() }.take(8)
        val formatted = StringBuilder()
        digits.forEachIndexed { i, c ->
            if (i == 2 || i == 4) formatted.append('/')
            formatted.append(c)
        }
        // Text that is already formatted returns here, so setText is not called again for it.
        if (formatted.toString() == s.toString()) return
        formatting = true
        field.setText(formatted)
        field.setSelection(formatted.length)
        formatting = false
    }
}
