package app.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call

/** Base of the niche app's settings repository: runs a call and hands back its status, body and error body. */
open class ApiConfig(@JvmField val context: Context) {

    class Status(val statusCode: Int) {
        fun isSuccessful() = statusCode in 200..299
    }

    class CallResult<T>(val response: Status, val body: T?, val error: ResponseBody?)

    suspend fun <T> awaitCall(call: Call<T>): CallResult<T> = withContext(Dispatchers.IO) {
        val response = call.execute()
        CallResult(Status(response.code()), response.body(), response.errorBody())
    }
}
