/*
 * Loads order types through the settings action on IO and logs their count and the name of the
 * first selected entry. It then applies the list to the view model's payment methods on IO.
 */
package app.account.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

class LoadOrderTypesAction(private val viewModel: WalletViewModel){
    suspend operator fun invoke() {
        val orderTypes = withContext(Dispatchers.IO) {
               LoadSettingsAction(viewModel).invoke()
        }

        val logger = AppLogger.logger
        logger.debug("orderTypes size "+orderTypes?.size)
        // A null list or no selected entry logs null.
        val selected = orderTypes?.firstOrNull { it.selected}?.name

        logger.debug("selected orderType  "+selected)
        withContext(Dispatchers.IO) {
            ApplyOrderTypeSelection(viewModel, orderTypes).invoke()
        }
    }
}
