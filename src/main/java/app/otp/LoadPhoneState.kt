package app.otp

import app.result.Result

suspend fun OtpViewModel.loadPhone(): Result<*> =
    userRepository.setUserPhone(phoneNumber ?: "")
