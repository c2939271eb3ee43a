/*
 * Validates the user through checkoutManager, and loginFlowHandler branches on its success field.
 */
package app.session.coroutines

import app.points3.CheckoutResult
import com.braronia.app.core.models.User

suspend fun InfoViewModel.updateUser(user: User): CheckoutResult {
    return checkoutManager.validateUser(user)
}
