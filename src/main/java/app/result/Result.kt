package app.result

/** What a repository call gives back: the data, or the error message to show. */
sealed class Result<out T>

class Success<out T>(@JvmField val data: T) : Result<T>()

class ErrorResult(@JvmField val message: String?) : Result<Nothing>()
