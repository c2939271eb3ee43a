/*
 * Announcement text with a title and an optional show-on-checkout flag, bound to JSON by Gson.
 * Equality compares all three fields, so two instances with every field null are equal.
 */
package com.braronia.app.core.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class Announcement {
    companion object {
        const val CONTENT = "content"
        const val TITLE = "title"
        const val SHOW_ON_CHECKOUT = "showOnCheckout"
    }

    @SerializedName(CONTENT)
    var content: String? = null

    @SerializedName(TITLE)
    var title: String? = null

    @SerializedName(SHOW_ON_CHECKOUT)
    var showOnCheckout: Boolean? = null

    override fun equals(other: Any?): Boolean = if (other is Announcement) other.title == title && other.content == content && other.showOnCheckout == showOnCheckout else false
}
