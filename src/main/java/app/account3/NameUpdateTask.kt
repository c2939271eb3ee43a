package app.account3

import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import app.result.Resource
import app.result.Success
import app.util2.Event2
import com.braronia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Submits the given value and publishes the request state. */
suspend fun ResetOtpViewModel.nameUpdateTask(name: String) {
        mutableSend.value = Event2(Resource.loading(null))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
               profileSaveTask(name)
            }

            when (result) {
                is Success -> { mutableSend.value =
                        Event2(Resource.success(name))}
                is ErrorResult -> {
                    mutableSend.value= Event2(Resource.error(result.message))
                }
                else -> { mutableSend.value = Event2(Resource.error(context.getString(R.string.error_request_failed))) }
            }

        }
    }
