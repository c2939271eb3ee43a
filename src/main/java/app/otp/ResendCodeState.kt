package app.otp

suspend fun OtpViewModel.resendCode() {
    userRepository.set_user_phone_details(phoneNumber ?: "")
}
