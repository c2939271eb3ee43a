/*
 * Models an order returned by the server: an id, a creation time and a total parsed from JSON,
 * plus a failed flag with no JSON key annotation, all four written to a Parcel. isDeclined
 * compares the inherited error code, ignoring case, against a fixed list of decline codes.
 * toString renders the three JSON fields for logging. Both extra constructors lead into the
 * four-argument one.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;
import e2.LogFormatter;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.ParcelCreator;

public final class OrderSummary extends BaseResponse {
    public static final Parcelable.Creator<OrderSummary> CREATOR = new ParcelCreator(
            3);
    /**
     * isDeclined compares against these ignoring case. The list is public and mutable, so entries
     * added at runtime change that check.
     */
    public static final ArrayList declineCodes = kotlin.collections.CollectionsKt.arrayListOf(new String[]{
            "card_declined", "token_already_used", "processing_error", "incorrect_address"
    });
    public static final ArrayList errorCodes = kotlin.collections.CollectionsKt.arrayListOf(new String[]{
            "order_already_paid", "ordertype_not_found", "maintenance", "low_stock", "401"
    });

    @SerializedName("createdTime")
    private Long createdTime;

    @SerializedName("id")
    private String id;
    /**
     * This field is not annotated like the others. It starts false and is changed through
     * setFailed, the four-argument constructor or direct assignment.
     */
    public boolean failed;
    @SerializedName("total")
    private Long total;

    public OrderSummary() {
        this(0);
    }

    // region Properties

    public final Long getCreatedTime() {
        return this.createdTime;
    }

    public final String getId() {
        return this.id;
    }

    public final Long getTotal() {
        return this.total;
    }

    // true when the response's error code matches one of the decline codes
    public final boolean isDeclined() {
        // The loop stops at the first match. A null error code matches no entry, so the result is
        // false. Example: "CARD_DECLINED" equals "card_declined" ignoring case, which gives true.
        Iterator objectIterator = declineCodes.iterator();
        Object declineCode = null;
        while (objectIterator.hasNext()) {
            Object element = objectIterator.next();
            if (StringsKt.equals((String) element, getErrorCode(), true)) {
                declineCode = element;
                break;
            }
        }
        return declineCode != null;
    }

    public final void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTotal(Long total) {
        this.total = total;
    }

    // endregion

    // region Public methods

    public final String toString() {
        // Null fields print as "null", for example "orderId A1 createdTime null total 500".
        String orderId = this.id;
        Long createdTime = this.createdTime;
        Long total = this.total;
        StringBuilder builder = new StringBuilder();
        builder.append("orderId ");
        builder.append(orderId);
        builder.append(" createdTime ");
        builder.append(createdTime);
        builder.append(" total ");
        builder.append(total);
        return builder.toString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        Long createdTime = this.createdTime;
        // A null time becomes a single int 0; a set time is handed to the helper with marker 1.
        // The total below follows the same rule.
        if (createdTime == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentLong(parcel, 1, createdTime);
        }
        Long total = this.total;
        if (total == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentLong(parcel, 1, total);
        }
        // The boolean is stored last, as int 1 or 0.
        parcel.writeInt(failed ? 1 : 0);
    }


    // endregion

    // endregion

    // region Init

    public OrderSummary(int defaultConstructor) {
        // The int argument is ignored, and every field starts null or false.
        this(null, false, null, null);
    }

    public OrderSummary(String orderId, boolean failed, Long createdTime, Long total) {
        super(0);
        this.id = orderId;
        this.createdTime = createdTime;
        this.total = total;
        this.failed = failed;
    }

    /** {@link #failed} as MainActivity sets it after a checkout (order.isFailed: an on-demand delivery). */
    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    // endregion


}
