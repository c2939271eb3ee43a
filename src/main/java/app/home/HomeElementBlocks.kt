/*
 * Adapts each home element's refresher to the suspend (LiveDataScope) -> Unit shape that the
 * liveData builder runs. Each block captures its inputs when constructed: the settings resource, a
 * user, event or cart where needed, and the CartViewModel. When invoked, it casts the shared
 * Resource<*> scope and the settings to the types its refresher takes, then delegates, so the
 * refresher's emissions go straight into that LiveData. Three blocks instead build a
 * RefreshMoreArticlesAction, RefreshFeaturedEventsAction or RefreshTicketsAction and invoke it.
 * The user-change block emits its own result.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import app.event.Event
import app.resource.Resource
import com.braronia.app.core.models.AppHomeElement
import com.braronia.app.core.models.EnhanceHomeSettings
import com.braronia.app.core.models.User
import kotlin.coroutines.Continuation

/*
 * The home elements' LiveData blocks, which HomeEffectHandler hands to the liveData builder (their compiled classes
 * are missing; each runs its element's refresher).
 */
private typealias HomeScope = LiveDataScope<Resource<*>>

/**
 * Reinterprets the untyped scope so the element refreshers, which emit
 * Resource<AppHomeElement<*>>, can be called on it; generics are erased, so nothing is checked at
 * run time.
 */
@Suppress("UNCHECKED_CAST")
private fun HomeScope.element() = this as LiveDataScope<Resource<AppHomeElement<*>>>

/** The points balance (0). */
class FirstResourcePairBlock(private val settings: Resource<*>?, private val user: Resource<*>?, private val viewModel: CartViewModel,
    continuation: Continuation<*>?) : suspend (HomeScope) -> Unit {
    // Only the Resource class itself is checked at run time; the EnhanceHomeSettings argument is
    // erased, so a mismatched payload fails only where the refresher reads it, and null settings
    // pass through as null.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: HomeScope) =
        scope.element().balanceElementRefresh(settings as Resource<EnhanceHomeSettings?>?, user, viewModel)
}

/** The rewards the customer may still receive (1). */
class SecondResourcePairBlock(private val settings: Resource<*>?, private val user: Resource<*>?, private val viewModel: CartViewModel,
    continuation: Continuation<*>?) : suspend (HomeScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: HomeScope) =
        scope.element().rewardsElementRefresh(settings as Resource<EnhanceHomeSettings?>?, user, viewModel)
}

/** The signed-in customer's points balance, which the balance card shows (its compiled block is missing). */
@Suppress("FunctionName")
suspend fun LocationChangeTask(viewModel: CartViewModel): Long = viewModel.repository.getLongCount()

/** The discounted items (2). */
class FirstUserResourceBlock(private val settings: Resource<*>?, private val user: User?, private val viewModel: CartViewModel,
    continuation: Continuation<*>?) : suspend (HomeScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: HomeScope) =
        scope.element().discountItemsElementRefresh(settings as Resource<EnhanceHomeSettings?>?, user, viewModel)
}

/**
 * Like the blocks above, but its second input is an Event, passed to the cart refresher unopened.
 */
class ResourceEventBlock(private val settings: Resource<*>?, private val event: Event<*>?, private val viewModel: CartViewModel,
    continuation: Continuation<*>?) : suspend (HomeScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: HomeScope) =
        scope.element().cartElementRefresh(settings as Resource<EnhanceHomeSettings?>?, event, viewModel)
}

/**
 * Passes the user and the extra cart resource to the last order refresher, in that order,
 * alongside the settings.
 */
class UserResourcesBlock(private val settings: Resource<*>?, private val user: User?, private val cart: Resource<*>?,
    private val viewModel: CartViewModel, continuation: Continuation<*>?) : suspend (HomeScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: HomeScope) =
        scope.element().lastOrderElementRefresh(settings as Resource<EnhanceHomeSettings?>?, user, cart, viewModel)
}

/**
 * Unlike the element blocks, the scope and settings are cast to Resource<Any>, the types
 * refreshFeaturedItems takes.
 */
class SingleResourceBlock(private val settings: Resource<*>?, private val viewModel: CartViewModel, continuation: Continuation<*>?) :
    suspend (HomeScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: HomeScope) =
        (scope as LiveDataScope<Resource<Any>>).refreshFeaturedItems(settings as Resource<Any>?, viewModel)
}

/** The featured articles (6). */
class FirstHomeSettingsBlock(private val settings: Resource<*>, private val viewModel: CartViewModel, continuation: Continuation<*>?) :
    suspend (HomeScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: HomeScope) =
        (scope as LiveDataScope<Resource<Any>>).refreshFeaturedArticles(settings as Resource<Any>, viewModel)
}

/** The more articles (7). */
class SecondHomeSettingsBlock(private val settings: Resource<*>, private val viewModel: CartViewModel, continuation: Continuation<*>?) :
    suspend (HomeScope) -> Unit {
    /**
     * A new RefreshMoreArticlesAction is built on every run, so no state carries over between
     * runs; the settings here are non-null.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: HomeScope) =
        RefreshMoreArticlesAction(settings as Resource<EnhanceHomeSettings>, viewModel).invoke(scope)
}

/** The featured events (8). */
class ThirdHomeSettingsBlock(private val settings: Resource<*>, private val viewModel: CartViewModel, continuation: Continuation<*>?) :
    suspend (HomeScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: HomeScope) =
        RefreshFeaturedEventsAction(settings as Resource<EnhanceHomeSettings>, viewModel).invoke(scope)
}

/** The signed-in customer's tickets (9). */
class SecondUserResourceBlock(private val settings: Resource<*>?, private val user: User?, private val viewModel: CartViewModel,
    continuation: Continuation<*>?) : suspend (HomeScope) -> Unit {
    /**
     * The settings stay nullable here, matching the nullable Resource this block receives.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: HomeScope) =
        RefreshTicketsAction(settings as Resource<EnhanceHomeSettings>?, user, viewModel).invoke(scope)
}

/** Follows the customer: the balance and rewards load again when it changes (a reward claimed, its points). */
class UserChangeBlock(viewModel: CartViewModel, continuation: Continuation<*>?) : suspend (HomeScope) -> Unit {
    /**
     * Emits a single success carrying null and returns, so each run gives observers one update
     * with no loading state; the view model is not stored.
     */
    override suspend fun invoke(scope: HomeScope) = scope.emit(Resource.success(null))
}
