package app.base

import app.event.Event

/**
 * What [PrefetchSeven] runs on the IO dispatcher for the home page's action 1 (ActionClickListener case 1, one of the
 * home's "view all"s beside case 2's tickets; no built view constructs that case). Its body is not in the sources. The
 * one flag of the shared view model that MainActivity follows and nothing posted is pointsEvent, which opens the points
 * sheet (the home's balance card shows the points); so that is what it posts.
 */
@Suppress("FunctionName")
fun PrefetchSevenWork(viewModel: ShopViewModel) {
    viewModel.pointsEvent.postValue(Event(true))
}
