/*
 * Posts loading to loadStatus, fetches location cards on the IO dispatcher, then posts success;
 * the fetched result itself is not posted.
 */
package app.cardcheckout

import f3.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m3.Resource

suspend fun CardsViewModel.LaunchFetchLocationData() {
    loadStatus.postValue(Event2(Resource.loading()))
    withContext(Dispatchers.IO) { FetchLocationData() }
    loadStatus.postValue(Event2(Resource.success(true)))
}
