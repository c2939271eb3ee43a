package app.channel

import kotlinx.coroutines.CoroutineScope

class ChannelSender(
    private val scope: CoroutineScope,
    private val task: LocationChangeTask,
    private val element: Any?
) {
    suspend fun send(): SendResult {
        val result = runCatching {
            task.send(element)
        }
        // A failed send is reported as a failure result carrying the cause
        return SendResult(if (result.isFailure) SendFailure(result.exceptionOrNull()) else Unit)
    }
}
