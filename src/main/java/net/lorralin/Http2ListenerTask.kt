/*
 * Runs one listener callback for a connection: kind 0 passes the Settings held in an ObjectRef
 * argument to onSettings, and any other kind passes the argument as a stream to onStream.
 */
package net.lorralin





import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Settings
import okhttp3.internal.http2.Http2Stream
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task
import okhttp3.internal.platform.Platform

/**
 * Creates onSettings() or onStream() calls on the application layer.
 * This will recover from IOExceptions in onStream() by closing the stream.
 */
internal class Http2ListenerTask(
  name: String,
  val connection: Http2Connection,
  val argument: Any,
  val kind: Int
) : Task(name, true) {

  override fun runOnce(): Long {
    when (kind) {
      0 -> connection.listener.onSettings(
        connection,
        (argument as Ref.ObjectRef<*>).element as Settings
      )
      else -> try {
        // An IOException from onStream is logged and the stream is closed with PROTOCOL_ERROR, and
        // a failure while closing is ignored.
        connection.listener.onStream(argument as Http2Stream)
      } catch (e: IOException) {
        Platform.get().log(
          4, "Http2Connection.Listener failure for " +
            connection.connectionName, e
        )
        try {
          (argument as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
        } catch (ignored: IOException) {
        }
      }
    }
    // Returning -1 means the task is not rescheduled.
    return -1L
  }
}
