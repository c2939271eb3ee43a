/*
 * Lets callers name TipViewModel as PageLoader; both names are one type.
 */
package app.dashboard

typealias PageLoader = TipViewModel
