/*
 * Pairs a string key with a nullable next page number for orders.
 */
package com.braronia.app.core.models

data class OrderRemoteKey(
    val key: String,
    val nextPage: Int?
)
