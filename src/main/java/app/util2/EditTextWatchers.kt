@file:JvmName("EditTextWatchers")
package app.util2

import android.text.Editable
import android.view.View
import android.widget.EditText
import app.points.LoyaltyViewUpdater

/** [bindEditTextWatcher] for the points sheet's field (a binding's view) and its compiled listener, which gets the text. */
@Suppress("UNCHECKED_CAST")
fun bindEditTextWatcher(text: View, listener: LoyaltyViewUpdater) = bindEditTextWatcher(text as EditText, listener as (Editable?) -> Unit)

/** [bindEditTextWatcher] for the edit-profile sheet's phone field and its compiled observer (kind 7), which gets the text. */
@Suppress("UNCHECKED_CAST")
fun bindEditTextWatcher(text: EditText, listener: app.account2.EditProfileObserver) = bindEditTextWatcher(text, listener as (Editable?) -> Unit)

/** [bindEditTextWatcher] for the biometric password sheet's field and its compiled listener (kind 2), which gets the text. */
@Suppress("UNCHECKED_CAST")
fun bindEditTextWatcher(text: EditText, listener: app.account2.PasswordFieldCallback) = bindEditTextWatcher(text, listener as (Editable?) -> Unit)

/** [bindEditTextWatcher] as the code screen binds its code field: the field and its text. */
@Suppress("UNCHECKED_CAST") // the watcher hands on the text as a String
fun EditText.bindEditTextWatcher(listener: (EditText, String?) -> Unit) =
    bindEditTextWatcher(this, { text: Any? -> listener(this, text?.toString()) } as (Editable?) -> Unit)
