/*
 * Submits the given name through logoutTask for ResetViewModel and publishes the outcome on
 * mutableSubmitState. Observers get loading, then success pairing the name with the returned data,
 * or an error.
 */
package app.account3

import androidx.lifecycle.viewModelScope
import app.points3.AddressFormState
import app.result.ErrorResult
import app.resource.Resource
import app.result.Success
import app.event.Event
import com.braronia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Resets the form state, sends the given value and publishes the result. */
suspend fun ResetViewModel.settingsSaveTask(name: String) {

        // Earlier email form values are discarded before the request starts.
        mutableEmailState.value = AddressFormState()
        mutableSubmitState.value = Event(Resource.loading<Any>(null))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
               logoutTask(name)
            }


            when (result) {
                is Success -> { mutableSubmitState.value =
                        Event(Resource.success(Pair(name,result.data)))  }
            is ErrorResult -> {
                mutableSubmitState.value= Event(Resource.error<Any>(result.message))
            }
                else -> { mutableSubmitState.value = Event(Resource.error<Any>(context.getString(R.string.error_boom))) }
            }
        }

    }
