/*
 * Stores one fetched broadcast page locally through the mediator's DAOs. On REFRESH it first
 * clears the "broadcasts" keys and all saved broadcasts, and then saves the next-page key.
 */
package app.orders.paging

import androidx.paging.LoadType
import app.model.Notification2
import com.braronia.app.core.models.ApiListResponse
import com.braronia.app.core.models.BroadcastRemoteKey
import logging.AppLogger

class BroadcastPageSaver(
    private val loadType: LoadType,
    private val mediator: BroadcastRemoteMediator,
    private val response: ApiListResponse<Notification2>
) {

    suspend fun save() {
        if (loadType == LoadType.REFRESH) {
            mediator.remoteKeysDao.clearBroadcastKeys("broadcasts")
            mediator.broadcastDao.deleteAll()
        }

        AppLogger.log("nextPage ${response.nextPage()}")
        mediator.remoteKeysDao.saveBroadcastKey(
            BroadcastRemoteKey("broadcasts", response.nextPage())
        )
        // Null data saves no rows, but the key above is still stored.
        response.data?.let { mediator.broadcastDao.save(it) }
    }
}
