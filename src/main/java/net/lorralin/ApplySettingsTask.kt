/*
 * Applies settings received from the peer to an HTTP/2 connection. Holding the writer lock and
 * then the connection lock, it merges the new settings over the previous ones, stores the result
 * and schedules an Http2ListenerTask to report it. Still holding the writer lock, it acknowledges
 * the frame. Afterwards, outside both locks, it changes each open stream's write window by the
 * difference in initial window size.
 */
package net.lorralin



import okhttp3.internal.http2.Settings
import okhttp3.internal.http2.Http2Stream
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task

/** Applies the settings received from the peer and notifies the listener and the open streams. */
internal class ApplySettingsTask(
  name: String,
  private val connection: Reader,
  private val peerSettings: Settings
) : Task(name, true) {

  /**
   * Always false here, so the new settings are always merged over the previous ones instead of
   * replacing them.
   */
  private val clearPrevious: Boolean = false

  override fun runOnce(): Long {
    val delayNanos: Long
    val streamsToNotify: Array<Http2Stream>?
    // Shared with the listener task, which reads the settings when it runs.
    val newPeerSettings = Ref.ObjectRef<Settings>()

    connection.connection.writer.let { writer->
      synchronized(writer) {
        synchronized(connection.connection) {
          val previousPeerSettings: Settings = connection.connection.peerSettings
          val applied = if (clearPrevious) peerSettings else Settings().apply {
            merge(previousPeerSettings)
            merge(peerSettings)
          }
          val settings = applied
          newPeerSettings.element = settings

          // Difference in initial window size: 65535 before and 131070 after gives 65535, and
          // streams are collected only when the difference is non-zero.
          delayNanos = settings.initialWindowSize().toLong() - previousPeerSettings.initialWindowSize()
          streamsToNotify =
            if (delayNanos != 0L && !connection.connection.streams.isEmpty()) connection.connection.streams.values.toTypedArray() else null

          connection.connection.peerSettings = newPeerSettings.element
          connection.connection.taskRunner.schedule(
            Http2ListenerTask(
            "${connection.connection.connectionName} onSettings",
            connection.connection,
            newPeerSettings,
            0
        ), 0L)
        }

        try {
          connection.connection.writer.applyAndAck(newPeerSettings.element)
        } catch (e: IOException) {
          connection.connection.failConnection(e)
        }
      }
    }
    streamsToNotify?.forEach {
      synchronized(it) { it.addBytesToWriteWindow(delayNanos) }
    }
    return -1L
  }
}
