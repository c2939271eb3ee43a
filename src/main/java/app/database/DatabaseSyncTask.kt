/*
 * Loads one page for a request through a SyncRepository. On the first call it attaches a
 * TableObserver to the database change tracker. It then either loads the initial page inside a
 * transaction or loads a later page using the stored item count, and any exception becomes a
 * PageError result.
 */
package app.database

import app.paging.PageError
import app.paging.PageRequest
import app.paging.PageResult
import app.persistence.TableObserver
import app.persistence.runInTransaction

class DatabaseSyncTask(val repository: SyncRepository, val request: PageRequest) {
    suspend operator fun invoke(): PageResult {


        repository.apply {
            val dataStore = observer
            val db = database
            // register the observer with the database's change tracker only once
            if (dataStore.registered.compareAndSet(
                    false,
                    true
                )
            ) {
                val tracker = db.changeTracker
                tracker.addObserver(TableObserver(tracker, dataStore))
            }

            val count = itemCount.get()
            return try {
                // An itemCount of -1 means no initial load has finished yet, so the first page is
                // read in one transaction; otherwise the stored count is passed on.
                if (count == -1) {
                    db.runInTransaction {
                        loadInitial(request)
                    }

                } else {
                    loadPage(request, count)
                }


            } catch (e: Exception) {
                PageError(e)
            }


        }


    }

}
