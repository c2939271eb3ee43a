package app.home

import kotlin.coroutines.Continuation

/** The home's counts as RefreshHomeStatsAction keeps them (CartViewModel.statsCache): the cart's items and the last order. */
class HomeStats {
    @JvmField var cartStats: Any? = null
    @JvmField var orderStats: Any? = null
}

/** LoadCartCoroutine's body (the cart's items), as RefreshHomeStatsAction runs it on the IO dispatcher. */
fun loadCart(viewModel: CartViewModel): Any? = LoadCartCoroutine(viewModel, null as Continuation<*>?).invokeSuspend(Unit)

/** LoadOrdersCoroutine's body (the last order), as RefreshHomeStatsAction runs it on the IO dispatcher. */
fun loadOrders(viewModel: CartViewModel): Any? = LoadOrdersCoroutine(viewModel, null as Continuation<*>?).invokeSuspend(Unit)
