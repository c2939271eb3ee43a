/*
 * Lets Event stand for app.model.Event2; it adds no behavior.
 */
package model

typealias Event = app.model.Event2
