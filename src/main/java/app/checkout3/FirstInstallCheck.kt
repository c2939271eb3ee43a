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

/** The back end's answer to the first-install reward: the customer with the points it gave. */
typealias RewardResponse = com.braronia.app.core.data.serverData.LoginResponse

/** The error message of a result, as RegisterFirstInstall reads it. */
internal val app.result.Result<*>.message: String? get() = message()
