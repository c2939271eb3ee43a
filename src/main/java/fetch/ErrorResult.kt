/*
 * Exposes the app's error result type under the fetch package name.
 */
package fetch

typealias ErrorResult = app.result.ErrorResult
