/*
 * A question and answer pair read from JSON keys "q" and "a", sent through a Parcel as two strings
 * in that order.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Faq(
    @SerializedName("q") var question: String? = null,
    @SerializedName("a") var answer: String? = null
) : Parcelable {
    companion object {
        /**
         * These keys repeat the SerializedName values, so a change to one must be made to the
         * other.
         */
        const val QUESTION = "q"
        const val ANSWER = "a"

        @JvmField
        val CREATOR: Parcelable.Creator<Faq> = Creator()
    }

    class Creator : Parcelable.Creator<Faq> {
        override fun createFromParcel(parcel: Parcel): Faq {
            // Arguments run in order, so question is read before answer, matching writeToParcel;
            // either may be null.
            return Faq(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
        dest.writeString(answer)
    }


}
