/*
 * Stores text as displayName, so null or empty text becomes "".
 */
package app.session.coroutines

fun InfoViewModel.resolveDisplayName(text: String?) {
    displayName = if (text.isNullOrEmpty()) "" else text
}
