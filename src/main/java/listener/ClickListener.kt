package listener

import android.view.View
import androidx.lifecycle.viewModelScope
import checkoutinfo.InfoRequestJob
import com.braronia.app.checkout.info.InfoFragment
import kotlinx.coroutines.launch

/** The click listener the guest form names (`app.login.ClickListener`, which doesn't build, has the same case 9). */
class ClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            9 -> {
                val viewModel = (target as InfoFragment).viewModel
                viewModel.viewModelScope.launch(block = InfoRequestJob(viewModel, null))
            }
        }
    }
}
