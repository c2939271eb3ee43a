package app.auth2

import android.widget.Button
import androidx.lifecycle.Observer
import app.points3.AddressFormState

/**
 * The change-password sheet's observer of its view model's `result` (the compiled fragment names it `o_2`, an
 * R8-merged observer, with kind 2): the form's check from `validateInputs()`; the button is enabled when every field
 * is filled in.
 */
class FormStateObserver(private val fragment: ChangePasswordFragment, private val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        val formState = value as AddressFormState
        (fragment.binding!!.button as Button).isEnabled = formState.isDataValid
    }
}
