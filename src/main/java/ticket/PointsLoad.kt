package ticket

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/**
 * The liveData block of CallbackDispatcher kind 23: the points view model's switch on a pair of its states.
 * What the block loads is not in the sources (no kept file makes or observes it), so it emits nothing.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PointsLoad(pair: Pair<*, *>?, viewModel: PointsViewModel, continuation: Continuation<*>?): suspend LiveDataScope<Any?>.() -> Unit = {}
