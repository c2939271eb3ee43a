/*
 * Gives fetch code the app's Resource wrapper under the same name.
 */
package fetch

typealias Resource<T> = app.resource.Resource<T>
