package cert

/** What CertRepository's reads give back: the data, or the message of what failed (its callers read both). */
sealed class Result<out T>(val data: T?, val message: String?) {
    class Success<out T>(data: T) : Result<T>(data, null)

    class ErrorResult(message: String?) : Result<Nothing>(null, message)
}
