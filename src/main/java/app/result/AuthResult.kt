package app.result

/** The outcome of enabling biometric sign-in (not in the sources): the user, or the error's message. */
sealed class AuthResult<out T> {
    data class Success<T>(val user: T) : AuthResult<T>()
    data class ErrorResult(val message: String?) : AuthResult<Nothing>()
}
