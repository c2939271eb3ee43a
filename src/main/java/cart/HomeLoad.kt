package cart

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/**
 * The liveData block of CallbackDispatcher kind 2: the home view model's switch on a pair of its states.
 * What the block loads is not in the sources (no kept file makes or observes it), so it emits nothing.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun HomeLoad(viewModel: HomeViewModel, pair: Pair<*, *>?, continuation: Continuation<*>?): suspend LiveDataScope<Any?>.() -> Unit = {}
