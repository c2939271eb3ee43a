package app.location.task

import H4.J_2
import app.model.CartItem
import app.result.CouponDismissed
import com.braronia.app.R
import kotlinx.coroutines.withContext

suspend fun loadLocation(
    task: LocationViewModel,
    id: String,
    callback: ArrayList<CartItem>
) {

    val result = withContext(J_2.b) {

        FetchLocationJob(task, id)

    } as CartItem?

    if (result != null) {

        val finalResult = withContext(J_2.b) {

            LoadDetailsJob(task, result, callback)

        }

        task.resultLiveData.post(finalResult)

    } else {

        task.resultLiveData.post(CouponDismissed(R.string.locality))

    }
}
