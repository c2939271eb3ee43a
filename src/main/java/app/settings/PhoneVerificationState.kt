package app.settings

/** Whether a profile's phone needs a texted code: it is the verified one, a new valid number, or neither. */
enum class PhoneVerificationState {
    Verified,
    MustVerify,
    Ignore
}
