/*
 * Couples a string key with an optional next page number.
 */
package com.braronia.app.core.models

data class BroadcastRemoteKey(
    val key: String,
    val nextPage: Int?
)
