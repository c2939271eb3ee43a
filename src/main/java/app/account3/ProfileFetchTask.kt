package app.account3

import app.result.Result

/** Sends a request for the stored email to the repository. */
suspend fun ResetOtpViewModel.profileFetchTask(): Result<String> =
     repository.sendSupportMessage(email)
