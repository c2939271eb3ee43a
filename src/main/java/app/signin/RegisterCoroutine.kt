package app.signin

class RegisterCoroutine(
    private val repository: SessionViewModel,
    private val name: String?,
    private val email: String?,
    private val phone: String?,
    private val address: String?,
    private val city: String?,
    private val phoneNumber: String?,
    private val password: String?
){
    suspend fun run() =
        repository.userRepository.signUpWithDetails(name, email, phone, address, city, phoneNumber, password)
}
