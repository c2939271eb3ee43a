/*
 * Posts the current merchant's saved card to messageData: loading first, then success null when
 * there is no merchant id, the card marked verified on success, or an error carrying the response
 * message.
 */
package app.cardcheckout

import app.payment.model.SavedCard
import f3.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m3.Resource
import m3.ResourceStatus
import m3.Success

suspend fun CardsViewModel.LoadLocationByMerchant() {
    messageData.postValue(Event2(Resource.loading()))
    // A missing location and a missing merchant id both become an empty string.
    val merchantId = withContext(Dispatchers.IO) { FetchMerchantId() }?:""
    if(merchantId.isEmpty()) messageData.postValue(Event2(Resource.success(null)))
    else {
        val response= repository.getMerchantLocationCard(merchantId)
        if(response is Success){
            val data=(response.data as SavedCard?)?.apply { isVerified=true }
            messageData.postValue(Event2(Resource.success(data)))
        }
        else messageData.postValue(Event2(Resource(ResourceStatus.ERROR,null,response.message())))
    }
}
