/*
 * Fetches profile data for ResetOtpViewModel on the IO dispatcher and publishes it through
 * mutableMessage. Observers get loading, then success carrying the fetched data, or an error.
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

/** Runs the request for the stored email and publishes its state. */
suspend fun ResetOtpViewModel.profileRefreshTask() {
        // Loading is set before launching, so observers see it even though the fetch finishes
        // later in viewModelScope.
        mutableMessage.value = Event(Resource.loading<Any>(null))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
              profileFetchTask()
            }
            when (result) {
                is Success -> mutableMessage.value =
                    Event(Resource.success(result.data))
                is ErrorResult -> mutableMessage.value =
                    Event(
                        Resource.error<Any>(
                            result.message
                        )
                    )
                else -> mutableMessage.value =
                    Event(Resource.error<Any>(
                        context.getString(
                            R.string.error_boom
                        )
                    ))
            }
        }
    }
