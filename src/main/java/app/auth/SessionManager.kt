package app.auth

import android.content.Context

/**
 * The biometric sign-in's key store (not in the sources): only what [app.auth.biometric.BiometricLoginViewModel]
 * calls. It keeps its listeners and its context; the key store part (encrypting the password under a biometric key)
 * is not recovered, so [encryptAndSaveRequest] refuses, and enabling biometric sign-in fails with its message.
 */
class SessionManager private constructor(@JvmField val context: Context) {

    @JvmField
    val listeners: ArrayList<Any> = ArrayList()

    fun encryptAndSaveRequest(uuid: String, password: String): String =
        throw UnsupportedOperationException("The biometric key store is not in the sources")

    companion object {
        @Volatile private var instance: SessionManager? = null

        @JvmStatic
        fun getInstance(context: Context): SessionManager =
            instance ?: synchronized(this) {
                instance ?: SessionManager(context.applicationContext ?: context).also { instance = it }
            }
    }
}
