/*
 * Runs SaveProfileWork for the given key on the IO dispatcher, then refreshes the view model's
 * phone verification state once that work has finished. Implementing the suspend function type
 * lets the object itself be launched as a coroutine block.
 */
package app.account2

import kotlinx.coroutines.withContext

internal class SaveProfileCoroutine(
    private val viewModel: ProfileViewModel,
    private val key: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The block AccountStateObserver kind 2 launches (`new SaveProfileCoroutine(viewModel, phone, null)`). */
    constructor(viewModel: ProfileViewModel, key: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, key)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            SaveProfileWork(viewModel, key).run()
        }
        ProfileViewModel.updatePhoneVerificationState(viewModel)
    }
}
