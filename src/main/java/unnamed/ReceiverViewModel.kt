package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.core.data.fetch.ApiSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The network-bound resource (its class is missing; the compiled files name it ReceiverViewModel): a value kept on
 * the device ([getStateSource]) that is fetched again from the back end ([createLiveData]) when [matches] says so,
 * the answer saved ([onResult]) and the saved value shown again. [asLiveData] gives the [Resource] to observe.
 * The steps follow the compiled lambdas: CallbackAction kinds 0 and 1, StatusCallback kinds 0 to 3,
 * ApplyResponseCoroutine (`applyResponse`) and LoadSectionsCoroutine (`loadSections`).
 */
abstract class ReceiverViewModel(private val coroutineScope: CoroutineScope) {

    @JvmField
    val source = MediatorLiveData<Resource<Any?>>()

    private var started = false

    /** The back end's answer, as a LiveData of an API response. */
    abstract fun createLiveData(): LiveData<*>

    /** The value kept on the device. */
    abstract fun getStateSource(): LiveData<*>

    /** Saves the back end's answer on the device. */
    abstract fun onResult(data: Any?)

    /** Whether the value kept on the device is to be fetched again. */
    abstract fun matches(data: Any?): Boolean

    fun asLiveData(): LiveData<Resource<Any?>> {
        if (!started) {
            started = true
            source.value = Resource.loading(null)
            val dbSource = getStateSource()
            source.addSource(dbSource, ObserverWrapper(0) { data ->
                source.removeSource(dbSource)
                if (matches(data)) {
                    fetch(dbSource)
                } else {
                    source.addSource(dbSource, ObserverWrapper(0, StatusCallback(this, 0)))
                }
            })
        }
        return source
    }

    private fun fetch(dbSource: LiveData<*>) {
        val apiResponse = createLiveData()
        source.addSource(dbSource, ObserverWrapper(0, StatusCallback(this, 1)))
        source.addSource(apiResponse, ObserverWrapper(0) { response ->
            source.removeSource(apiResponse)
            source.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse<*> -> coroutineScope.launch(Dispatchers.IO) { applyResponse(response) }
                is api.ApiErrorResponse -> source.addSource(dbSource, ObserverWrapper(0) { data ->
                    setState(Resource(ResourceStatus.ERROR, data, response.errorMessage))
                })
                else -> coroutineScope.launch { loadSections() }
            }
        })
    }

    /** Shows the saved value again after the back end's answer is saved. */
    fun observeOnce() {
        source.addSource(getStateSource(), ObserverWrapper(0, StatusCallback(this, 2)))
    }

    /** Shows the saved value again when the back end answered without a body. */
    fun refresh() {
        source.addSource(getStateSource(), ObserverWrapper(0, StatusCallback(this, 3)))
    }

    fun setState(state: Resource<Any?>) {
        if (source.value != state) {
            source.value = state
        }
    }
}
