package watchers

import android.text.Editable
import android.text.TextWatcher
import com.braronia.app.splash.niche.NicheSplashFragment
import com.google.android.material.textfield.TextInputLayout

/** Watches a screen's input field; kind 3, the phone-number splash's phone, clears the phone's error as it is typed. */
class FieldTextWatcher(private val owner: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (kind == 3) ((owner as NicheSplashFragment).binding?.tilPhone as TextInputLayout?)?.error = null
    }
}
