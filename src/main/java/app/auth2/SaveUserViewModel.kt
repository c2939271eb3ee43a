/*
 * Keeps the view model registered in the SessionManager singleton's listener list from
 * construction until onCleared, and exposes result and error LiveData that jobs write to. saveUser
 * encrypts the pin into a request through the session manager and runs SaveSettingsJob on the IO
 * dispatcher. It then flags the user as biometric, default and active, signs them up, and clears
 * that user's cache on IO. changePassword only launches LoadResultJob in viewModelScope, so its
 * outcome arrives through the shared LiveData.
 */
package app.auth2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.SettingsViewModel
import app.repository.ClearUserCache
import app.repository.UserRepository
import app.result.ErrorResult
import app.result.Success
import app.resource.Resource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.auth.SessionManager
import com.braronia.app.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveUserViewModel(
    application: Application,
    val repository: UserRepository
) : SettingsViewModel(application) {

    private val keyStore: SessionManager = SessionManager.getInstance(application)
    private val _result = MutableLiveData<Any>()
    /**
     * result and mutableResult return the same backing object, as do error and mutableError, so a
     * write through either name reaches every observer.
     */
    val result: MutableLiveData<Any> get() = _result
    private val _error = MutableLiveData<Resource<*>>()
    val error: MutableLiveData<Resource<*>> get() = _error
    // The names LoadResultJob and ChangePasswordFragment write to
    val mutableResult: MutableLiveData<Any> get() = _result
    val mutableError: MutableLiveData<Resource<*>> get() = _error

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

    /**
     * Any exception from any step is caught and returned as ErrorResult with its localized
     * message, and the later steps are skipped: if signUpUser throws, the user flags are already
     * set but the cache is not cleared.
     */
    suspend fun saveUser(user: User, pin: String): Any {
        return try {
            val json = keyStore.encryptAndSaveRequest(user.uuid, pin)
            withContext(Dispatchers.IO) {
               SaveSettingsJob(this@SaveUserViewModel, user.uuid, json)()
            }
            user.useBiometric = true
            user.defaultUser = true
            user.active = true
            repository.signUpUser(user)
            withContext(Dispatchers.IO) {
              ClearUserCache(repository, user.uuid)
            }
            Success(user)
        } catch (e: Exception) {
             ErrorResult(e.localizedMessage)
        }
    }

    /** Changes the signed-in customer's password (ChangePasswordFragment's button); [error] follows the request. */
    fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            val userId = repository.getUserUuid() ?: ""
            LoadResultJob(this@SaveUserViewModel, userId, oldPassword, newPassword)()
        }
    }
}
