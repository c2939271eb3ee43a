package checkoutinfo

import app.session.coroutines.InfoViewModel
import app.session.coroutines.loginFlowHandler
import kotlinx.coroutines.CoroutineScope

/** The guest form's submit (`app.login.ClickListener` case 9): the details are checked and kept in the checkout. */
class InfoRequestJob(private val viewModel: InfoViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginFlowHandler()
}
