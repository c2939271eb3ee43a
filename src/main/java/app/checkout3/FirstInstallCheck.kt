package app.checkout3

import android.content.Context

class FirstInstallCheck(
    private val viewModel: CheckoutViewModel2,
    private val userId: String
) {
    operator fun invoke(): Boolean {
        val prefs = viewModel.context?.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)
        return prefs?.getBoolean("first_install_$userId", true) ?: true
    }
}
