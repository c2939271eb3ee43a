package auth

/** The customer's sign-in state that UserRepository emits (saveUserCoroutine2 sets it once a sign-in is kept). */
enum class AuthenticationState {
    AUTHENTICATED
}
