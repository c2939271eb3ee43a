/*
 * Base type for server replies: Gson maps status, message, code and error_code onto its fields,
 * and subclasses add their payloads. The error checks search the JSON text of the whole object. As
 * a Parcelable it writes five strings in a fixed order, which CREATOR must read back in the same
 * order.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import parcel.CreatorFactory;

import model.BaseResponseCompanion;

import kotlin.text.StringsKt;

import coroutines.CoroutineUtils;

import text.LayoutInflaters;

import kotlin.jvm.internal.Intrinsics;

public class BaseResponse implements Parcelable {

    public static final BaseResponseCompanion Companion = new BaseResponseCompanion();

    /**
     * These key constants double as JSON key names. CODE and ERROR_CODE are used in the
     * annotations below, so changing them renames those JSON keys.
     */
    public static final String CODE = "code";

    public static final String ERROR = "error";

    public static final String ERROR_CODE = "error_code";

    public static final String MESSAGE = "message";

    public static final String STATUS = "status";

    public static final Parcelable.Creator<BaseResponse> CREATOR = new CreatorFactory(29);

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName(CODE)
    private String code;

    @SerializedName(ERROR_CODE)
    private String errorCode;

    private String errorString;

    public BaseResponse(String str, String str2, String str3, String str4, String str5) {
        this.status = str;
        this.message = str2;
        this.code = str3;
        this.errorCode = str4;
        this.errorString = str5;
    }

    public BaseResponse(int i) {
        this(null, null, null, null, null);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorString() {
        return this.errorString;
    }

    public final boolean isAlreadyRewarded() {
        // Case-insensitive substring test over the whole JSON string, keys included. For example,
        // a message of Already_Rewarded or a code of ALREADY_REWARDED both give true.
        return StringsKt.contains(CoroutineUtils.toJson(this), "already_rewarded", true);
    }

    public final boolean isBillAddressError() {
        // Works like isAlreadyRewarded, so incorrect_address matching anywhere in the serialized
        // text returns true.
        return StringsKt.contains(CoroutineUtils.toJson(this), "incorrect_address", true);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setErrorCode(String str) {
        this.errorCode = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setErrorString(String str) {
        this.errorString = str;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Only status and message are passed, so code and the error fields don't appear in the
        // string.
        return LayoutInflaters.concat("BaseResponse: status ", this.status, " message ", this.message);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order is status, message, code, errorCode, errorString. writeString accepts null, so no
        // presence flags are needed.
        dest.writeString(this.status);
        dest.writeString(this.message);
        dest.writeString(this.code);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorString);
    }

    public BaseResponse() {
        // Delegates to the int constructor, which leaves all five fields null.
        this(0);
    }
}
