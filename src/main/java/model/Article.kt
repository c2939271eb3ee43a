/*
 * Lets Article stand for app.model.Promotion; it adds no code.
 */
package model

typealias Article = app.model.Promotion
