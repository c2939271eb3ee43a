/*
 * Models the state of a fetch as one of four subclasses: Success with an optional body and
 * message, Error with a message, Progress with a loading flag, or Empty with no payload.
 */
package com.braronia.app.core.data.fetch

import androidx.annotation.Keep

@Keep
abstract class ApiResponse<T> {

    @Keep
    data class Success<T>(val body: T?, val message: String? = null) : ApiResponse<T>()

    @Keep
    data class Error<T>(val errorMessage: String?) : ApiResponse<T>()

    @Keep
    data class Progress<T>(val loading: Boolean) : ApiResponse<T>()

    @Keep
    class Empty<T> : ApiResponse<T>()

    companion object {

        fun <T> success(data: T): ApiResponse<T> = Success(data)


        fun <T> error(error: String?): ApiResponse<T> {
            return Error(error)
        }

        fun <T> loading(isLoading: Boolean): ApiResponse<T> = Progress(isLoading)
    }
}
