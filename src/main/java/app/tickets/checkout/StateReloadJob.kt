/*
 * Returns the rewards repository's app-install reward check as a Result.
 */
package app.tickets.checkout

import app.data.Result

class StateReloadJob(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(): Result<*> {
         return viewModel.rewardsRepository.checkAppInstallReward()
    }

}
