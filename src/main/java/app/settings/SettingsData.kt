package app.settings

/**
 * The encrypted sign-in request that the biometric key store makes (`SessionManager.encryptAndSaveRequest`) and that
 * `SaveSettingsJob` hands to `UserRepository.saveEncryptedLogin`: a string.
 */
typealias SettingsData = String
