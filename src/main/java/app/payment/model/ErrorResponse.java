/*
 * Carries the single message string of an error reply, read from the JSON key "message" and
 * written to a Parcel as one string.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;

public final class ErrorResponse implements Parcelable {
    public static final Parcelable.Creator<ErrorResponse> CREATOR = new CreatorFactory(10);

    @SerializedName("message")
    private String message;

    public ErrorResponse() {
        // The message stays null until Gson or a caller supplies one.
        this(null);
    }

    public ErrorResponse(final String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This string is the only value written. When BaseResponse nests an error, the string
        // follows its presence marker of 1.
        dest.writeString(this.message);
    }
}
