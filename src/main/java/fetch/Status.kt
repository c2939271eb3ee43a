/*
 * Gives fetch code the app's resource status type as Status.
 */
package fetch

typealias Status = app.resource.ResourceStatus
