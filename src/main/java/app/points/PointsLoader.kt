package app.points

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** app.cart.ViewModelFactory kind 11's first load: the points sheet's figures ([PointsViewModel.loadData]). */
class PointsLoader(private val viewModel: PointsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadData()
}
