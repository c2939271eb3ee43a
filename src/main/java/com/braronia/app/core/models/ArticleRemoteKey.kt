/*
 * Pairs a string key with a nullable next page number.
 */
package com.braronia.app.core.models

data class ArticleRemoteKey(
    val key: String,
    val nextPage: Int?
)
