package app.checkout2

import androidx.lifecycle.LiveDataScope
import app.model.CheckoutOption
import com.braronia.app.core.models.Location
import kotlin.coroutines.Continuation

/** MainViewModel's live menu: the current menu of the store location the customer picked. */
class AccountFragment(private val viewModel: MainViewModel, private val location: Location?, continuation: Continuation<*>?) :
    suspend (LiveDataScope<CheckoutOption?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<CheckoutOption?>) {
        scope.emit(if (location == null) null else viewModel.repository.fetchCurrentMenu())
    }
}
