package app.auth.biometric

import com.braronia.app.R

import android.app.Application

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment

import com.braronia.app.core.models.User

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/** The block the login page's biometric button launches (LoginFragmentClickListener case 2): runs [BiometricAuthenticator]. */
class BiometricAuthenticator(private val viewModel: BiometricLoginViewModel, private val fragment: Fragment, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.BiometricAuthenticator(fragment)
}

suspend fun BiometricLoginViewModel.BiometricAuthenticator(fragment: Fragment) {
    val currentUser = mutableUsers.value?.takeIf { it is User }?.let { it as User } ?: return

    // load encrypted login data; nothing to prompt for without it
    val encryptedData = repository.loadEncryptedLoginData(currentUser.uuid) ?: return

    // setup cipher
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    val secretKey = getOrCreateSecretKey(currentUser.uuid)

    cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, encryptedData.iv))

    // wrap the cipher so the prompt unlocks it on success
    val cryptoObject = BiometricPrompt.CryptoObject(cipher)

    // setup callback for biometricPrompt
    val callback =
            DecryptCallback(
                    this@BiometricAuthenticator,
                    encryptedData.ciphertext,
                    currentUser.email
            )

    // biometricPrompt title
    val titlePrompt = getApplication<Application>().getString(R.string.login)
    val cancelPrompt = getApplication<Application>().getString(R.string.cancel)

    // init biometricPrompt with fragment & callback
    val biometricPrompt = BiometricPrompt(fragment, executor!!, callback)

    // build biometricPrompt
    val promptInfo =
            BiometricPrompt.PromptInfo.Builder().run {
                setTitle(titlePrompt)
                setSubtitle("Log in using your biometric credential")
                setNegativeButtonText(cancelPrompt)
                setConfirmationRequired(true)
                setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                build()
            }

    // start
    biometricPrompt.authenticate(promptInfo, cryptoObject)
}
