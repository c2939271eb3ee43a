package auth

/**
 * The biometric sign-in's encrypted credentials of one user, as kept in `secret_shared_prefs` under
 * `encrypted_login_data_<uuid>` (LoadEncryptedLoginData reads them with Gson; BiometricAuthenticator decrypts
 * [ciphertext] with AES/GCM and [iv]). The key store that writes them is not in the sources.
 */
class LoginData(val ciphertext: ByteArray, val iv: ByteArray)
