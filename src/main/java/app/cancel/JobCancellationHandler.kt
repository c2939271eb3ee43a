/*
 * As a completion callback taking a Throwable, this cancels the wrapped retrofit2 Call only if the
 * Job ended cancelled.
 */
package app.cancel

import retrofit2.Call as CancellableHandle
import kotlinx.coroutines.Job

/**
 * 将协程的取消信号(Job)转发给任何实现了Cancellable接口的资源.
 */
class JobCancellationHandler(
    private val job: Job,
    private val handle: CancellableHandle<*>,
    private val mode: Int
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (mode == 0) {
            // The Job's state is checked rather than cause, so normal completion leaves the call
            // running.
            if (job.isCancelled) {
                handle.cancel()
            }
        } else {
            if (job.isCancelled) {
                handle.cancel()
            }
        }
    }
}
