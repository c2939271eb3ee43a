package app.cardcheckout

import app.payment.model.SavedCard
import app.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.Success

suspend fun CardsViewModel.LoadLocationByMerchant() {
    messageData.postValue(Event(Resource.loading()))
    val merchantId = withContext(Dispatchers.IO) { FetchMerchantId() }?:""
    if(merchantId.isEmpty()) messageData.postValue(Event(Resource.success(null)))
    else {
        val response= repository.getMerchantLocationCard(merchantId)
        if(response is Success){
            val data=(response.data as SavedCard?)?.apply { isVerified=true }
            messageData.postValue(Event(Resource.success(data)))
        }
        else messageData.postValue(Event(Resource(ResourceStatus.ERROR,null,response.message())))
    }
}
