package app.auth

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import auth.LoginData
import com.google.gson.Gson
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * The biometric sign-in's key store (not in the sources): only what [app.auth.biometric.BiometricLoginViewModel]
 * calls. It keeps its listeners and its context. Each customer's password is encrypted with AES/GCM under that
 * customer's key in Android's key store (alias: the customer's uuid); the encrypted request ([LoginData] as JSON) is
 * what `UserRepository.saveEncryptedLogin` keeps, and what `BiometricAuthenticator` decrypts after the prompt.
 */
class SessionManager private constructor(@JvmField val context: Context) {

    @JvmField
    val listeners: ArrayList<Any> = ArrayList()

    /** The customer's AES key from Android's key store, made there the first time. */
    fun getOrCreateSecretKey(uuid: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)
        (keyStore.getKey(uuid, null) as SecretKey?)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        generator.init(
            KeyGenParameterSpec.Builder(uuid, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        return generator.generateKey()
    }

    /** The password encrypted under the customer's key: the JSON of its ciphertext and IV. */
    fun encryptAndSaveRequest(uuid: String, password: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(uuid))
        val ciphertext = cipher.doFinal(password.toByteArray(Charsets.UTF_8))
        return Gson().toJson(LoginData(ciphertext, cipher.iv))
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"

        @Volatile private var instance: SessionManager? = null

        @JvmStatic
        fun getInstance(context: Context): SessionManager =
            instance ?: synchronized(this) {
                instance ?: SessionManager(context.applicationContext ?: context).also { instance = it }
            }
    }
}
