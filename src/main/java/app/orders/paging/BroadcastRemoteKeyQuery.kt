/*
 * Reads the remote keys stored under "broadcasts" through the mediator's key DAO.
 */
package app.orders.paging

import com.braronia.app.core.models.BroadcastRemoteKey

class BroadcastRemoteKeyQuery(
    private val mediator: BroadcastRemoteMediator
) {
    suspend fun query(): List<BroadcastRemoteKey?> {
        return mediator.remoteKeysDao.getBroadcastRemoteKeys(
            "broadcasts"
        )
    }
}
