/*
 * Emits null when disabled, otherwise the view model's awardPoints result, into the LiveData.
 */
package app.account.sync

import androidx.lifecycle.LiveDataScope
import app.resource.Resource

internal suspend fun LiveDataScope<Resource<Boolean>?>.emitResult(viewModel: WalletViewModel, enabled: Boolean) {
    if (!enabled){
        emit(null)
    }else{
        emit(viewModel.awardPoints())
    }
}
