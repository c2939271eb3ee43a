package app.account3

import app.result.Result

/** Submits the given value with the stored email. */
suspend fun ResetOtpViewModel.profileSaveTask(name: String): Result<Boolean>  =  repository.requestPasswordReset(email, name)
