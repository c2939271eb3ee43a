/*
 * Forwards the seven stored fields by position to userRepository.updateProfile and returns its
 * result, which SignInCoroutine runs on Dispatchers.IO.
 */
package app.signin

class RegisterCoroutine(
    private val repository: SessionViewModel,
    private val firstName: String?,
    private val lastName: String?,
    private val email: String?,
    private val phone: String?,
    private val birthday: String?,
    private val password: String?,
    private val rePassword: String?
){
    suspend fun run() =
        repository.userRepository.updateProfile(firstName, lastName, email, phone, birthday, password, rePassword)
}
