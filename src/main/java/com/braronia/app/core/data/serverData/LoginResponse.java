/*
 * Carries an access token and a customer User parsed from the "access_token" and "customer" JSON
 * keys, and writes both to a Parcel in that order. The no-argument constructor fills both with
 * null.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.User;

import app.model.ParcelCreator2;

public final class LoginResponse extends BaseResponse {
    public static final Parcelable.Creator<LoginResponse> CREATOR = new ParcelCreator2(
            20);

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("customer")
    private User customer;

    public LoginResponse() {
        this(null, null);
    }

    // region Properties

    public final String
    getAccessToken() {
        return this.accessToken;
    }

    public final User
    getCustomer() {
        return this.customer;
    }

    // region Parcelable impl

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The token goes first, then the customer. A Parcel has no field names, so whatever
        // rebuilds this object must read in the same order.
        parcel.writeString(accessToken);
        parcel.writeParcelable(customer, flags);
    }


    // endregion

    // endregion

    // region Init

    public LoginResponse(String accessToken, User customer) {
        super(0);
        this.accessToken = accessToken;
        this.customer = customer;
    }

    // endregion


}
