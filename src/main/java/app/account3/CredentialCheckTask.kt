package app.account3

import app.result.Result

/** Submits the given credentials with the stored email and reset token. */
suspend fun NewPasswordViewModel.credentialCheckTask(username: String, password: String): Result<Boolean> =
     repository.submitFeedback(email, code, username, password)
