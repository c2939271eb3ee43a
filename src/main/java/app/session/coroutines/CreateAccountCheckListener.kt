package app.session.coroutines

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.braronia.app.checkout.info.InfoFragment
import kotlinx.coroutines.launch

/**
 * The details form's "create an account" box (`InfoFragment`, kind 2; the compiled listener class is not in the
 * sources): ticked, the form's details are checked (`loginResultHandler`) and its answer, `InfoViewModel.resultEvent`,
 * opens the quick sign-up (`InfoFragmentHandler` case 2, which also clears the box and the progress).
 */
class CreateAccountCheckListener(private val fragment: InfoFragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        fragment.showLoading()
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.loginResultHandler() }
    }
}
