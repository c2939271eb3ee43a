package app.location.task

import H4.J_2
import app.model.CartItem
import kotlinx.coroutines.withContext

suspend fun loadPlaces(
    task: LocationViewModel,
    callback: ArrayList<CartItem>
) {

    withContext(J_2.b) {

        FetchPlacesJob(task, callback)

    }
}
