package app.auth

/** The biometric sign-in the device offers. */
enum class BiometricMode {
    none,
    fingerprint,
    faceid,
    iris
}
