/*
 * Signs in with the given credentials, then fetches the user record and publishes each stage
 * through mutableStatus as an Event-wrapped Resource. Both requests run on the IO dispatcher
 * inside viewModelScope. Observers see loading first, then success with the user, success with
 * null, or an error message.
 */
package app.account3

import androidx.lifecycle.viewModelScope
import app.result.CouponDismissed
import app.result.ErrorResult
import app.resource.Resource
import app.result.Success
import app.util2.isPositive
import app.event.Event
import com.braronia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun NewPasswordViewModel.loginTask(username: String,password: String) {
        // Loading is published before the coroutine is launched, so observers see it before any
        // result arrives.
        mutableStatus.value = Event(Resource.loading<Any>(null))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                credentialCheckTask(username, password)
            }
            when (result) {
                is Success -> {
                    // The fetch runs only after the credential check returned Success, so the two
                    // requests never overlap.
                    val result1 = withContext(Dispatchers.IO) {
                        queryFetchTask(username)
                    }

                    if (result1 is Success) {
                        val user = result1.data
                        mutableStatus.value =
                            Event(Resource.success(user))

                    } else {
                        // A failed fetch still reports success, with null data, so the login
                        // counts as finished without a user object.
                        mutableStatus.value =
                            Event(Resource.success<Any>(null))

                    }
                }
                is ErrorResult -> {
                    // A null message falls back to the generic error_unknown text.
                    val msg=result.message?:context.getString(R.string.error_unknown)
                    mutableStatus.value = Event(Resource.error<Any>(msg))
                }

                is CouponDismissed -> {
                    val msg= if(result.messageId.isPositive()){
                        // The !! relies on isPositive having returned true for messageId;
                        // otherwise the generic text is used.
                        context.getString(result.messageId!!)
                    } else{
                        context.getString(R.string.error_unknown)
                    }
                    mutableStatus.value = Event(Resource.error<Any>(msg))
                }
                else -> { /* Ignore */
                }
            }
        }
    }
