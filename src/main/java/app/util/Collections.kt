package app.util

import app.util2.logErrorResponse
import okhttp3.ResponseBody

fun isNotNullOrEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

/** The message of a failed reply's error body. */
fun parseErrorMessage(errorBody: ResponseBody?): String? = errorBody.logErrorResponse()
