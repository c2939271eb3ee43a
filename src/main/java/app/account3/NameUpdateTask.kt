/*
 * Saves a new name for ResetOtpViewModel on the IO dispatcher and reports progress through
 * mutableSend. Observers get loading, then success carrying the submitted name, or an error.
 */
package app.account3

import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import app.resource.Resource
import app.result.Success
import app.event.Event
import com.braronia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Submits the given value and publishes the request state. */
suspend fun ResetOtpViewModel.nameUpdateTask(name: String) {
        mutableSend.value = Event(Resource.loading<Any>(null))
        // The function returns once the coroutine is launched, so the outcome reaches callers only
        // later through mutableSend.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
               profileSaveTask(name)
            }

            when (result) {
                is Success -> { mutableSend.value =
                        Event(Resource.success(name))}
                is ErrorResult -> {
                    mutableSend.value= Event(Resource.error<Any>(result.message))
                }
                else -> { mutableSend.value = Event(Resource.error<Any>(context.getString(R.string.error_request_failed))) }
            }

        }
    }
