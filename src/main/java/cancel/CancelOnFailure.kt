/*
 * Failure callback that cancels the wrapped Retrofit Call, whatever Throwable it receives.
 */
package cancel

import retrofit2.Call as CancellableHandle

class CancelOnFailure(
    private val target: CancellableHandle<*>,
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        target.cancel()
    }
}
