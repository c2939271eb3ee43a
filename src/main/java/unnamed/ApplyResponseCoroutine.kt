/*
 * Passes a success response's body to onResult on the calling dispatcher, then runs observeOnce on
 * the main dispatcher.
 */
package unnamed

import com.braronia.app.core.data.fetch.ApiResponse
import com.braronia.app.core.data.fetch.ApiSuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReceiverViewModel.applyResponse(response: ApiResponse<*>) {
    // Any other response type throws ClassCastException here.
    val body = response as ApiSuccessResponse<*>
    onResult(body.body)
    withContext(Dispatchers.Main) {
        observeOnce()
    }
}
