/*
 * Publishes the given phone number to the view model on the IO dispatcher.
 */
package app.ui.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneNumberLoadTask(private val vm: DetailViewModel, private val phone: String?) {
    /**
     * Suspends until publish returns; its result is run's result.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        PhoneNumberPublisher(vm, phone).publish()
    }
}
