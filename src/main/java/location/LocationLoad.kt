package location

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/**
 * The liveData block of CallbackDispatcher kind 8 (points2.PointsViewModel's switch on its refresh and checkout states, whose first-commit line drops the LiveData it makes; the kind casts its owner to LocationViewModel).
 * What the block loads is not in the sources (no kept file makes or observes it), so it emits nothing.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LocationLoad(pair: Pair<*, *>?, viewModel: app.location.ui.LocationViewModel, continuation: Continuation<*>?): suspend LiveDataScope<Any?>.() -> Unit = {}
