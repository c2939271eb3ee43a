package utils

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Whether the text has something other than blanks. */
fun String?.hasText(): Boolean = !isNullOrBlank()

/** Hands each new text of the field to [onChanged]. */
fun EditText.onTextChanged(onChanged: (String) -> Unit) {
    doAfterTextChanged { onChanged(it?.toString() ?: "") }
}
