package app.otp

import app.resource.Result

suspend fun OtpViewModel.verifyCode(code: String?): Result<*> =
    userRepository.updateCartQuantity(
        phoneNumber ?: "",
        if (code == null) {
            0
        } else {
            try {
                code.toInt()
            } catch (e: Exception) {
                l5.c_2.a.d(e)
                0
            }
        },
    )
