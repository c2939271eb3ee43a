package app.tickets.checkout

import androidx.lifecycle.liveData

// Emits null when the state's first flag is false, otherwise the points to earn
fun calculateEarnedPoints(state: Pair<Boolean?, *>, viewModel: PointsViewModel) = liveData<Any?> {
        if (state.first == false) {
            emit(null)
            return@liveData
        }
        val points = viewModel.computePtsToEarn()
        emit(points)

    }
