/*
 * Runs FetchPlacesJob on Dispatchers.IO and suspends until it finishes; nothing is returned or
 * posted here.
 */
package app.location.task


import app.location.ui.LocationViewModel
import kotlinx.coroutines.Dispatchers
import app.model.CartItem
import kotlinx.coroutines.withContext

suspend fun loadPlaces(
    task: LocationViewModel,
    callback: ArrayList<CartItem>
) {

    withContext(Dispatchers.IO) {

        FetchPlacesJob(task, callback)

    }
}
