/*
 * Declares an empty final class with no fields or methods.
 */
package com.braronia.app.core.data.logs;

public final class LogsHelper {
}
