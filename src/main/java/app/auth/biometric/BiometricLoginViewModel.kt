/*
 * Holds the state behind the biometric sign-in screens and the password sheet. validateCredentials
 * checks the e-mail and password into form state, or launches SignInFlow when they pass.
 * loadBiometricUsers fills _users, and each new value re-runs BiometricStatusFlow, which emits
 * users events pairing the kept user with the device's sensor type. enableBiometric encrypts the
 * password through SessionManager, stores it and flags the user for biometric sign-in. The view
 * model adds itself to the SessionManager's listeners when created and removes itself in
 * onCleared.
 */
package app.auth.biometric

import com.braronia.app.R

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.util.Patterns
import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auth.BiometricMode
import app.auth.SessionManager
import app.base.SettingsViewModel
import app.event.Event
import logging.AppLogger
import app.points3.AddressFormState
import app.repository.BiometricUserLambda
import app.repository.DeleteUserByUuidLambda
import app.repository.UserRepository
import app.result.AuthResult
import com.braronia.app.core.models.User
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BiometricLoginViewModel @Inject constructor(
    application: Application,
    val repository: UserRepository
) : SettingsViewModel(application) {

    /**
     * The SessionManager from getInstance. It supplies the context for sensor checks, the key
     * store key and password encryption, and it holds the listener list this view model joins.
     */
    @JvmField val biometricHelper = SessionManager.getInstance(application)
    var executor: Executor? = null

    /**
     * Written with .value in validateCredentials, so that method must run on the main thread.
     */
    internal val _formState = MutableLiveData<AddressFormState>()
    val formState: LiveData<AddressFormState> = _formState
    /** [formState] as the password sheet's field sets it (PasswordFieldCallback). */
    val mutableFormState: MutableLiveData<AddressFormState> get() = _formState

    private val _uiEvent = MutableLiveData<Event<Pair<User?, BiometricMode>>>()
    val uiEvent: LiveData<Event<Pair<User?, BiometricMode>>> = _uiEvent

    @JvmField val mutableLoginEvent = MutableLiveData<Event<BiometricMode>>() // SetBiometricStateCoroutine sets it: the biometric sign-in to offer
    val loginEvent: LiveData<Event<BiometricMode>> = mutableLoginEvent

    /**
     * The cast is unchecked, so a wrong element type shows up only when an element of the list is
     * read.
     */
    private val _biometricUsers = repository.userDao.getBiometricUsers()
    /** The customers kept for biometric sign-in (the saved accounts' page lists them). */
    @Suppress("UNCHECKED_CAST")
    val biometricUsers: LiveData<List<User>> = _biometricUsers as LiveData<List<User>>

    // The password sheet's sign-in that turns biometric sign-in on (LoginFlow sets it, PasswordFieldCallback reads it)
    internal val _loading2 = MutableLiveData<app.resource.Resource<User?>>()
    val loading2: LiveData<app.resource.Resource<User?>> = _loading2

    /**
     * Every value posted here, null included, starts a new BiometricStatusFlow through the
     * switchMap on users.
     */
    private val _users = MutableLiveData<User?>()
    /** The customer kept for biometric sign-in (loadBiometricUsers), whose login BiometricAuthenticator decrypts. */
    val mutableUsers: MutableLiveData<User?> get() = _users

    /** A decryption's error (DecryptCredentialsCoroutine), and the resources its message comes from. */
    @JvmField val mutableUiEvent = MutableLiveData<app.resource.Resource<Any?>>()
    @JvmField val resources: android.content.res.Resources = application.resources

    /** The application, as LoginFlow and BiometricAuthenticator read it (as an AndroidViewModel would give it). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T

    // The sign-in's progress and outcome (SignInFlow sets it, LoginObserver reads it): the user, and whether that
    // e-mail had signed in on this device before
    @JvmField val mutableUserState = MutableLiveData<app.resource.Resource<Pair<User, Boolean>>>()
    @JvmField val userState: LiveData<app.resource.Resource<Pair<User, Boolean>>> = mutableUserState

    init {
        // The contains check keeps the same view model from being listed twice. onCleared removes
        // it, so a cleared view model does not stay in the list.
        if (!biometricHelper.listeners.contains(this)) {
            biometricHelper.listeners.add(this)
        }
    }

    /**
     * The liveData block runs only while users has an active observer. Each new _users value
     * replaces the previous block's source. For example, a user with useBiometric true on an
     * Android 10 device with a face sensor gives Event(user, faceid).
     */
    val users: LiveData<app.event.Event<Pair<User?, BiometricMode>>> = _users.switchMap { user ->
        liveData { BiometricStatusFlow(user, this@BiometricLoginViewModel).run(this) }
    }

    override fun onCleared() {
        super.onCleared()
        biometricHelper.listeners.remove(this)
    }

    /**
     * Returns none unless canAuthenticate reports BIOMETRIC_SUCCESS. On success it prefers face,
     * then iris (both checked only from API 29), then fingerprint. An API 28 phone with a
     * fingerprint sensor gives fingerprint, and an API 30 phone with both face and fingerprint
     * gives faceid.
     */
    fun detectBiometricType(): BiometricMode {
        val ctx = biometricHelper.context
        var mode = BiometricMode.none
        // A result code not listed below matches no branch, so it is not logged and mode stays
        // none.
        when (BiometricManager.from(ctx).canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                val logger = AppLogger.logger
                logger.info("App can authenticate using biometrics.")

                // Android 10+ can check for face or iris
                val pm = ctx.packageManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Comparing with true treats a null package manager the same as a missing
                    // feature.
                    if (pm?.hasSystemFeature(PackageManager.FEATURE_FACE) == true) {
                        mode = BiometricMode.faceid
                        logger.info("Face sensor found!")
                    } else if (pm?.hasSystemFeature(PackageManager.FEATURE_IRIS) == true) {
                        mode = BiometricMode.iris
                        logger.info("Iris sensor found!")
                    }
                }

                // Fall back to the fingerprint sensor
                if (mode == BiometricMode.none) {
                    if (pm?.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) == true) {
                        mode = BiometricMode.fingerprint
                        logger.info("Fingerprint sensor found!")
                    }
                }
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                AppLogger.logger.info("No biometric features available on this device.")
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                AppLogger.logger.info("Biometric features are currently unavailable.")
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                AppLogger.logger.info("Biometric features are not enrolled.")
        }
        return mode
    }

    fun loadBiometricUsers() {
        // The lookup runs on the IO dispatcher. Its result is posted to _users, which drives
        // users.
        viewModelScope.launch { _users.postValue(withContext(Dispatchers.IO) { BiometricUserLambda(repository) }) }
    }

    /** The customer's key from the key store (BiometricAuthenticator's cipher). */
    fun getOrCreateSecretKey(uuid: String) = biometricHelper.getOrCreateSecretKey(uuid)

    /**
     * Only the first failing check, in this order, sets an error: empty e-mail, then malformed
     * e-mail, then empty password. Both validity flags are computed up front and carried in every
     * state. For example, a well-formed e-mail with an empty password gives passwordError,
     * isValidUsername true and isValidPassword false.
     */
    fun validateCredentials(email: String, password: String) {
        val isValidUsername = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        // A password counts as valid only with 6 or more characters, because of length > 5.
        val isValidPassword = password.isNotEmpty() && password.length>5

        when {
            email.isEmpty() ->
                _formState.value = AddressFormState(isValidUsername = isValidUsername, isValidPassword = isValidPassword, usernameError = R.string.error_empty_username)
            (!Patterns.EMAIL_ADDRESS.matcher(email).matches() || email.isEmpty()) ->
                _formState.value = AddressFormState(isValidUsername = isValidUsername, isValidPassword = isValidPassword, usernameError = R.string.error_invalid_username)
            password.isEmpty() ->
                _formState.value = AddressFormState(isValidUsername = isValidUsername, isValidPassword = isValidPassword, passwordError = R.string.invalid_password_length)
            else -> viewModelScope.launch { SignInFlow(email, password, isValidUsername, isValidPassword) }
            }
        }

    /**
     * Runs in order: encrypt under the user's uuid, store the encrypted login on IO, set the three
     * flags and save the user, then run DeleteUserByUuidLambda with the uuid on IO. Any Exception
     * becomes an ErrorResult with its localized message. Steps finished before the failure are not
     * undone.
     */
    suspend fun enableBiometric(user: User, password: String):AuthResult<User?> {
        return try {
            // Encryption comes first, so if it throws, nothing has been stored yet.
            val keyRequest = biometricHelper.encryptAndSaveRequest(user.uuid, password)
            withContext(Dispatchers.IO){ repository.saveEncryptedLogin(user.uuid, keyRequest) }
            user.useBiometric = true
            user.defaultUser = true
            user.active = true
            repository.saveUser(user)
            withContext(Dispatchers.IO){ DeleteUserByUuidLambda( repository, user.uuid ) }
            AuthResult.Success(user = user)
        } catch (e: Exception) {
            return AuthResult.ErrorResult(message = e.localizedMessage)
        }
    }
}
