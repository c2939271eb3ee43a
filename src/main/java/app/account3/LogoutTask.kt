package app.account3

import app.result.Result

/** Sends the given value to the repository. */
suspend fun ResetViewModel.logoutTask(name: String): Result<String> =
     repository.sendSupportMessage(name)
