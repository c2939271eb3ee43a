package app.account3

import app.result.Result
import com.braronia.app.core.models.User

/** Signs in with the stored email and the given credential. */
suspend fun NewPasswordViewModel.queryFetchTask(query: String): Result<User> =
    repository.signInWithCredentials(email,query)
