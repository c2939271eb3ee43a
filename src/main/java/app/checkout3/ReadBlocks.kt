package app.checkout3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs one of the estimate sheet's compiled read blocks (the Read*Lambda and Fetch*Lambda classes: suspend lambdas
 * as Java declares them, a [Function2] of the scope and the continuation) on [context], as its loaders
 * (DeliveryInfoLoader, OrderSummaryLoader, TimestampLoader) hand them to `withContext`; returns what the block returns.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): T =
    kotlinx.coroutines.withContext(context) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) } as T
    }
