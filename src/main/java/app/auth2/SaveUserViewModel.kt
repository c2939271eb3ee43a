package app.auth2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.SettingsViewModel
import app.repository.ClearUserCache
import app.repository.UserRepository
import app.result.ErrorResult
import app.result.Success
import app.session.SessionManager
import com.braronia.app.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveUserViewModel(
    application: Application,
    private val repository: UserRepository
) : SettingsViewModel(application) {

    private val keyStore: SessionManager = SessionManager.get(application)
    private val _result = MutableLiveData<Any>()
    val result: MutableLiveData<Any> get() = _result
    private val _error = MutableLiveData<String?>()
    val error: MutableLiveData<String?> get() = _error

    init {
        if (!keyStore.listeners.contains(this)) {
            keyStore.listeners.add(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (keyStore.listeners.contains(this)) {
            keyStore.listeners.remove(this)
        }
    }

    suspend fun saveUser(user: User, pin: String): Any {
        return try {
            val json = keyStore.createEntry(user.uuid, pin)
            withContext(Dispatchers.IO) {
               SaveSettingsJob(this@SaveUserViewModel, user.uuid, json)
            }
            user.useBiometric = true
            user.isDefaultUser = true
            user.isActive = true
            repository.signUpUser(user)
            withContext(Dispatchers.IO) {
              ClearUserCache(repository, user.uuid)
            }
            Success(user)
        } catch (e: Exception) {
             ErrorResult(e.localizedMessage)
        }
    }
}
