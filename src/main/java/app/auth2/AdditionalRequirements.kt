package app.auth2

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.resource.Resource
import app.resource.ResourceStatus

/**
 * The change-password sheet's callbacks (missing; the fragment passes its kind): 0 follows the request
 * (`SaveUserViewModel.error`: while it runs the button waits, an error shows its message above the fields, and
 * on success the sheet closes); 1-3 are the three password fields' text watchers, which check the form again.
 */
class AdditionalRequirements(private val fragment: ChangePasswordFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 0) {
            fragment.validateInputs()
            return
        }
        val resource = value as Resource<*>
        val binding = fragment.binding ?: return
        val error = binding.tvError as TextView
        (binding.button as Button).isEnabled = resource.status != ResourceStatus.LOADING
        when (resource.status) {
            ResourceStatus.ERROR -> {
                error.text = resource.message
                error.visibility = View.VISIBLE
            }
            ResourceStatus.SUCCESS -> fragment.dismiss()
            else -> error.visibility = View.GONE
        }
    }
}
