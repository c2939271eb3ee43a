/*
 * Runs a two-stage load on Dispatchers.IO. FetchLocationJob runs for the id, and if it yields a
 * CartItem, LoadDetailsJob runs with that item and the list, and its result is posted to
 * task.resultLiveData.
 */
package app.location.task


import app.location.ui.LocationViewModel
import kotlinx.coroutines.Dispatchers
import app.model.CartItem
import app.result.CouponDismissed
import com.braronia.app.R
import kotlinx.coroutines.withContext

suspend fun loadLocation(
    task: LocationViewModel,
    id: String,
    callback: ArrayList<CartItem>
) {

    // The cast throws if FetchLocationJob returns something that is neither null nor a CartItem.
    val result = withContext(Dispatchers.IO) {

        FetchLocationJob(task, id)

    } as CartItem?

    if (result != null) {

        val finalResult = withContext(Dispatchers.IO) {

            LoadDetailsJob(task, result, callback)

        }

        task.resultLiveData.post(finalResult)

    } else {

        // A null first result skips the second stage.
        task.resultLiveData.post(CouponDismissed(R.string.locality))

    }
}
