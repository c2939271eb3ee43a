/*
 * Lets fetch code name the app's success result as Pagination.
 */
package fetch

typealias Pagination<T> = app.result.Success<T>
