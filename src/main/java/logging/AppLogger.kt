/*
 * Routes every call to one of Timber's static methods by severity and adds nothing of its own.
 * log, debug, d, c and logDebug go to debug; info and logInfo go to info; warn goes to warning;
 * error, e, logError, logException and record go to error. What gets printed depends on the trees
 * planted in Timber, and with none planted every call is dropped.
 */
package logging

import timber.log.Timber

/**
 * The app's logger: one facade over Timber. Its callers reach it as `AppLogger.logger`,
 * `AppLogger.INSTANCE`, `AppLogger.instance`, `AppLogger.Companion`, `AppLogger.LOG`, `AppLogger.tree`
 * or statically; all are this one object.
 */
object AppLogger {
    /**
     * Each of these fields returns this same object, and none of them holds state, so any alias
     * can be used interchangeably.
     */
    @JvmField val logger: AppLogger = this
    @JvmField val AppLogger: AppLogger = this
    @JvmField val instance: AppLogger = this
    @JvmField val Companion: AppLogger = this
    @JvmField val LOG: AppLogger = this
    @JvmField val tree: AppLogger = this
    @JvmField val companion: AppLogger = this

    /**
     * The Throwable overloads log the throwable with no message, and Timber prints its stack
     * trace.
     */
    @JvmStatic fun log(message: String?) = Timber.d(message)
    @JvmStatic fun log(t: Throwable?) = Timber.d(t)
    @JvmStatic fun debug(message: String?) = Timber.d(message)
    @JvmStatic fun debug(t: Throwable?) = Timber.d(t)
    @JvmStatic fun d(message: String?) = Timber.d(message)
    @JvmStatic fun c(message: String?) = Timber.d(message)
    @JvmStatic fun d(t: Throwable?) = Timber.d(t)
    @JvmStatic fun logDebug(message: String?) = Timber.d(message)
    @JvmStatic fun info(message: String?) = Timber.i(message)
    @JvmStatic fun logInfo(message: String?) = Timber.i(message)
    @JvmStatic fun warn(t: Throwable?) = Timber.w(t)
    @JvmStatic fun warn(t: Throwable?, message: String?) = Timber.w(t, message)
    @JvmStatic fun error(message: String?) = Timber.e(message)
    @JvmStatic fun error(t: Throwable?) = Timber.e(t)
    @JvmStatic fun error(t: Throwable?, message: String?) = Timber.e(t, message)
    @JvmStatic fun e(t: Throwable?) = Timber.e(t)
    @JvmStatic fun e(t: Throwable?, message: String?) = Timber.e(t, message)
    @JvmStatic fun logError(t: Throwable?) = Timber.e(t)
    @JvmStatic fun logError(message: String?) = Timber.e(message)
    @JvmStatic fun logException(t: Throwable?) = Timber.e(t)
    @JvmStatic fun record(t: Throwable?) = Timber.e(t)
}
