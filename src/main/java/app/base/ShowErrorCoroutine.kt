/*
 * Holds a dialog request's texts, actions and dismissible flag, and when invoked switches to the
 * IO dispatcher to run EmitScreenStateCoroutine with them in the same order.
 */
package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BaseFragment.showErrorDialog fills the positive, negative and neutral actions from its close,
 * reload and dismiss listeners, while launchWithListener leaves the neutral action null.
 */
class ShowErrorCoroutine(
    private val viewModel: ShopViewModel,
    private val title: String?,
    private val message: String?,
    private val positiveText: String?,
    private val negativeText: String?,
    private val neutralText: String?,
    private val dismissible: Boolean,
    private val positiveAction: (() -> Unit)?,
    private val negativeAction: (() -> Unit)?,
    private val neutralAction: (() -> Unit)?
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, EmitScreenStateCoroutine(viewModel, title, message, positiveText, negativeText, neutralText, dismissible, positiveAction, negativeAction, neutralAction, null) as suspend CoroutineScope.() -> Unit)
    }
}
