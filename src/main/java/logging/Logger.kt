/*
 * Lets code use the name Logger for the same AppLogger object.
 */
package logging

typealias Logger = logging.AppLogger
