/*
 * A single Function1 whose kind, fixed at construction, selects which mapping it applies to an
 * untyped input. Each case casts p1 to the type that case expects, so a caller passing another
 * shape gets a ClassCastException. Kinds 0, 1, 2 and any other value build LiveData from the
 * repository or loader functions, while kinds 3 and 4 derive Boolean flags.
 */
package app.home2


import app.resource.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.braronia.app.core.models.AppSettings
import com.braronia.app.core.models.Location
import app.repository.LocationItemsBoundResource
import kotlinx.coroutines.launch

/**
 * Kind 0 loads location items, 1 runs a filtered load, 2 a filtered refresh, 3 the tips flag, 4
 * the visibility flag, and any other value loads menu items.
 */
class ItemLoadLambda(private val viewModel: HomeViewModel, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val it = p1 as Location?
                if (it != null) {
                    LocationItemsBoundResource(
                        viewModel.viewModelScope,
                        viewModel.repository,
                        it.uuid
                    ).asLiveData()
                } else {
                    // A null location gives LiveData holding an empty resource and starts no load.
                    MutableLiveData(Resource.empty())
                }
            }
            1 -> {
                val (messageState: app.checkout5.MessageState, filterText) = p1 as Pair<app.checkout5.MessageState, Resource<FilteredItems?>>
                liveData { FilteredItemsLoader(this, messageState, filterText, viewModel) }
            }
            2 -> {
                val (messageState: app.checkout5.MessageState, filterText) = p1 as Pair<app.checkout5.MessageState, Resource<FilteredItems?>>
                liveData { FilteredItemsRefresher(this, messageState, filterText, viewModel) }
            }
            3 -> {
                val (_: Boolean?, settings) = p1 as Pair<Boolean?, AppSettings?>
                MutableLiveData<Boolean>().apply {
                    // The value is set in a launched coroutine, so the LiveData starts without a
                    // value; missing settings or checkout default to true.
                    viewModel.viewModelScope.launch {
                        value = settings?.checkout?.acceptTips ?: true
                    }
                }
            }
            4 -> {
                // True only when the first pair exists with true as its Boolean, the second
                // element is non-null and hideLocation is not true; for example (true, s), false
                // with hideLocation null gives true.
                val (isHidden, settings) = p1 as Pair<Pair<Boolean, AppSettings?>?, Boolean?>
                MutableLiveData<Boolean>(
                    isHidden != null && isHidden.first && settings != null && !(viewModel.hideLocation.value ?: false)
                )
            }
            else -> {
                val it = p1 as Triple<String?, AppSettings?, Resource<List<MenuItem>?>?>
                val result = it.third
                // The first string of the Triple is the key handed to ItemLoader, and the third
                // element is its upstream resource.
                liveData { ItemLoader(this, it.first, result, viewModel) }
            }
        }
    }
}
