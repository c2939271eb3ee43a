package app.session.coroutines

import kotlinx.coroutines.CoroutineScope

/** The launch block of `InfoFragmentHandler` case 3: the phone number is resolved and sent. */
class `InfoViewModel$launchResolveAndSubmit$1`(private val viewModel: InfoViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.launchResolveAndSubmit()
}

/** The launch block of `InfoFragmentHandler` case 6: the phone field's text. */
class `InfoViewModel$resolveAndRefresh$1`(private val viewModel: InfoViewModel, private val text: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resolveAndRefresh(text)
}

/** The launch block of `InfoFragment.onPause`: the form's details are checked and kept in the checkout. */
class LaunchLoadAndSave(private val viewModel: InfoViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.launchLoadAndSave()
}
