package app.otp

import app.resource.Result

suspend fun OtpViewModel.loadPhone(): Result<*> =
    userRepository.setUserPhone(phoneNumber ?: "")
