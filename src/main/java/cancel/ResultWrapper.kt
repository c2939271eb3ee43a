package cancel

import app.resource.ResourceStatus
import okhttp3.ResponseBody

/** The outcome of a request: its status, the body on success, the error body otherwise. */
class ResultWrapper<T>(
    val status: ResourceStatus,
    val data: T?,
    val errorResponse: ResponseBody?
) {
    val isSuccessful: Boolean get() = status == ResourceStatus.SUCCESS

    fun errorBody(): ResponseBody? = errorResponse

    /** The status, as the saved-cards coroutines read it (LoadServerData, SyncCardsLoop: outcome.isSuccess()). */
    val outcome: ResourceStatus get() = status

    /** The error body, as the same coroutines hand it to logErrorResponse. */
    val response: ResponseBody? get() = errorResponse
}
