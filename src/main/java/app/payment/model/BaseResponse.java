/*
 * Holds the fields shared by JSON payment replies (id, merchant public key, message and an
 * optional error), which Gson fills through the @SerializedName keys. writeToParcel flattens them
 * into an Android Parcel: the three strings go first, then a 0/1 marker and, when an error is
 * present, the error's own fields.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;

public class BaseResponse implements Parcelable {
    public static final Parcelable.Creator<BaseResponse> CREATOR = new CreatorFactory(14);

    @SerializedName("id")
    private String id;

    @SerializedName("merchantPubKey")
    private String merchantPubKey;

    @SerializedName("error")
    private ErrorResponse error;

    /**
     * Every field starts null, and Gson then fills whichever keys the JSON carries.
     */
    public BaseResponse() {
        this(null, null, null, null);
    }

    public BaseResponse(final String id, final String merchantPubKey, final String message, final ErrorResponse error) {
        this.id = id;
        this.merchantPubKey = merchantPubKey;
        this.message = message;
        this.error = error;
    }

    public final ErrorResponse getError() {
        return this.error;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMerchantPubKey() {
        return this.merchantPubKey;
    }

    /**
     * This field has no getter or setter, so its value comes only from the constructor or from
     * Gson, and it is written to the parcel.
     */
    @SerializedName("message")
    private String message;

    public final void setMerchantPubKey(final String merchantPubKey) {
        this.merchantPubKey = merchantPubKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The parcel holds id, merchantPubKey, message, the error marker and then the error, so
        // any reader must take the values in exactly this order.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.merchantPubKey);
        dest.writeString(this.message);
        ErrorResponse errorResponse = this.error;
        // a leading 0 marks a missing error, 1 a present one
        if (errorResponse == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            errorResponse.writeToParcel(dest, flags);
        }
    }
}
