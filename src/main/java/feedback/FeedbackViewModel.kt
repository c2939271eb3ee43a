package feedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.model.FeedbackBody
import app.repository.UserRepository
import app.resource.Resource
import app.resource.ResourceStatus
import app.result.ErrorResult
import kotlinx.coroutines.launch

/**
 * The review and feedback sheets' work: the customer's rating noted (`UserRepository.markAppReviewed`, then the
 * sheet asks Google Play for its review flow) and the feedback sent. Each answer is a [Resource] the sheet observes
 * (the compiled `CallbackDispatcher` kinds 19 and 18).
 */
class FeedbackViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = UserRepository(application)

    val review = MutableLiveData<Resource<Any?>>()

    val feedback = MutableLiveData<Resource<Any?>>()

    fun markAppReviewed() {
        review.value = Resource.loading(null)
        viewModelScope.launch {
            repository.markAppReviewed(true)
            review.value = Resource.success(true)
        }
    }

    fun sendFeedback(body: FeedbackBody) {
        feedback.value = Resource.loading(null)
        viewModelScope.launch {
            val result = repository.sendFeedback(body)
            feedback.value = if (result is ErrorResult) Resource(ResourceStatus.ERROR, null, result.message) else Resource.success(true)
        }
    }

    companion object {
        /** The sheets' factory, with the running application (the default one keeps the first application it saw). */
        fun factory(application: Application): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedbackViewModel(application) as T
        }
    }
}
