/*
 * Fetches an access code, turns it into a bitmap and publishes the result through the view model's
 * LiveData, then starts an expiry countdown. A failed or codeless response posts the same error to
 * the bitmap, code and event streams.
 */
package app.dialog

import app.R
import app.result.ErrorResult
import app.event.Event
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success
import com.braronia.app.core.data.serverData.ExpiresInResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PointsBottomSheetViewModel.loadBitmap() {
    // Stops the previous code's countdown so it doesn't keep running over the new load.
    timer?.cancel()

    bitmapState.postValue(Resource.loading())

    val result = userRepository.getAccessCode()
    if (result is Success) {
        val rawResponse = result.data as ExpiresInResponse?
        val code = rawResponse?.code
        if (code == null) {
            val errorMsg = context.getString(R.string.error_message)
            bitmapState.postValue(Resource(ResourceStatus.ERROR, null, errorMsg))
            codeState.postValue(ErrorResult(errorMsg))
            eventState.postValue(Event(ErrorResult("")))
        } else {
            // Falls back to 60 when the response has no expiresIn.
            val expiresIn = (result.data as ExpiresInResponse?)?.expiresIn ?: 60
            val bmp = withContext(Dispatchers.IO) {
                downloadBitmap(code)
            }
            codeState.postValue(Success(code))
            bitmapState.postValue(Resource.success(bmp))
            // The timer is started on Main, since this function may itself run on IO (see
            // startLoadJob).
            withContext(Dispatchers.Main) {
                startExpiryTimer(expiresIn)
            }
        }
    } else if (result is ErrorResult) {
        val errorMsg = result.message ?: context.getString(R.string.error_message)
        bitmapState.postValue(Resource(ResourceStatus.ERROR, null, errorMsg))
        codeState.postValue(ErrorResult(errorMsg))
        eventState.postValue(Event(ErrorResult("")))
    }
    // Any other result leaves the loading state in place
}
