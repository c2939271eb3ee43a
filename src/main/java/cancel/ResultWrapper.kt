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
}
