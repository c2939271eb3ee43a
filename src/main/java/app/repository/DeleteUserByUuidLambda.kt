package app.repository

/**
 * Called after a user is kept as the biometric one (not in the sources). Its body is lost; what its name and
 * its one caller say is that it drops, by uuid, what the device kept of that user's password sign-in. Nothing of
 * that is kept in this build (the key store is not in the sources), so there is nothing to drop.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DeleteUserByUuidLambda(repository: UserRepository, uuid: String) {
}
