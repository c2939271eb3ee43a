/*
 * Holds four optional link strings that Gson reads from JSON keys of the same names. A key that is
 * absent leaves its link null.
 */
package com.braronia.app.core.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Links(
        @SerializedName("first")
        var first: String? = null,

        @SerializedName("last")
        var last: String? = null,

        @SerializedName("prev")
        var prev: String? = null,

        @SerializedName("next")
        var next: String? = null
) : Parcelable {

    /**
     * A default instance prints "Links(first=null, last=null, prev=null, next=null)".
     */
    override fun toString(): String {
        return "Links(first=$first, last=$last, prev=$prev, next=$next)"
    }
}
