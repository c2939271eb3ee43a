/*
 * Reads a per-user flag from private SharedPreferences, for example key first_install_abc for uuid
 * abc; a missing key or a null application counts as true.
 */
package app.tickets.checkout

import android.app.Application
import android.content.Context

class FirstInstallCheck(
    private val application: Application?,
    private val userId: String
) {
        suspend operator fun invoke(): Boolean {
            val sharedPreferences = application?.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)
            return sharedPreferences?.getBoolean("first_install_$userId", true) ?: true
        }

}
