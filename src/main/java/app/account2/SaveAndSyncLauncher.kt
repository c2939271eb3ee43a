/*
 * On IO, stores phone as originalPhone (null becomes empty), refreshes verification state, then
 * saves that value through the repository.
 */
package app.account2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveAndSyncLauncher( viewModel: ProfileViewModel2, phone: String?){
    withContext(Dispatchers.IO) {
        viewModel.originalPhone = phone ?: ""
        viewModel.updatePhoneVerification(phone)
        viewModel.repository.setUserPhone(viewModel.originalPhone!!)

    }

}
