/*
 * Runs ReadPointsYearLambda on Dispatchers.IO and stores its Long result in mutablePointsYear once
 * it returns.
 */
package app.checkout3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DurationLoader(viewModel: BalanceViewModel) {
    val pointsYear: Long = withContext(Dispatchers.IO, ReadPointsYearLambda(viewModel, null))
    viewModel.mutablePointsYear.value = pointsYear
}
