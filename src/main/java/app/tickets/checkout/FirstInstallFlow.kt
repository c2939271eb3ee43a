/*
 * Produces the first-install reward as a stream of Resource values for a liveData builder: loading
 * first, then success(null) when there is no user or the install check says no, otherwise the
 * result of reloading the reward. Blocking lookups run on Dispatchers.IO while emits stay on the
 * caller's context, and a request whose status is already LOADING is not started again.
 */
package app.tickets.checkout

import android.app.Application
import app.data.Resource
import app.data.ResourceStatus
import app.data.Result
import app.data.Success
import app.logging.AppLogger
import com.braronia.app.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    class FirstInstallFlow(
        private val viewModel: CheckoutViewModel,
        private val user: User?,
        private val application: Application
    ) {
        suspend operator fun invoke(emit: suspend (Resource<Any?>) -> Unit) {
            // if state is loading we wont request firstInstall resource
            if (viewModel.isFirstInstallInitialized() &&
                viewModel.firstInstall.value?.status == ResourceStatus.LOADING) {
                AppLogger.debug("requesting firstInstall, status loading")
                return
            }

            // Loading is emitted before any lookup, so observers see progress even when the flow
            // ends at the null-user check just below.
            emit.invoke(Resource.loading())

            val uuid = user?.uuid ?: run {
                emit.invoke(Resource.success(null))
                return
            }
            // A false check ends in success(null), the same as a missing uuid, rather than in an
            // error.
            if (!withContext(Dispatchers.IO) {
                    FirstInstallCheck(application, uuid).invoke()
                }) {
                emit.invoke(Resource.success(null))
                return
            }

            val result: Result<*> = withContext(Dispatchers.IO) {
                StateReloadJob(viewModel).invoke()
            }

            // Any non-Success result becomes an ERROR resource carrying its errorMessage and no
            // data.
            if (result !is Success) {
                emit.invoke(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        result.errorMessage()
                    )
                )
            } else {
                // The message is shown before the reward data is emitted.
                withContext(Dispatchers.IO) {
                    ShowMessageCoroutine(application, uuid).invoke()
                }

                emit.invoke(
                    Resource.success(
                        result.data
                    )
                )
            }
        }
    }

/**
 * The first-install reward for [user] as the number of people page observes it ([CheckoutViewModel.firstInstall]): the
 * live data the compiled flow ran in (its switchMap over the current customer, `c_2.z`).
 */
fun CheckoutViewModel.firstInstallOf(user: User?): androidx.lifecycle.LiveData<Resource<*>> =
    androidx.lifecycle.liveData { FirstInstallFlow(this@firstInstallOf, user, application).invoke { emit(it) } }
