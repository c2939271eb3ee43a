/*
 * Carries the content of one broadcast message: title, body, image URL, an action with its data,
 * an optional timestamp and an order uuid. It can pass between Android components as a Parcelable.
 * All fields are public and only action and actionData are final, so the others may be changed
 * after construction. Equality and hashing read all seven fields, so an instance used as a hash
 * key must not have those fields changed while it is stored.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import e2.LogFormatter;

public final class BroadcastData implements Parcelable {
    public String title;
    public String body;
    public String imageUrl;
    public final String action;
    public final String actionData;
    public Long timestamp;
    public String orderUuid;

    /**
     * Must read values back in the same order and encoding that writeToParcel writes them.
     */
    public static final Creator<BroadcastData> CREATOR = new ParcelCreator(5);

    /**
     * Every field starts null, including action and actionData, which then stay null because they
     * are final.
     */
    public BroadcastData() {
        this(null, null, null, null, null, null, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BroadcastData)) {
            return false;
        }
        BroadcastData broadcastData = (BroadcastData) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, broadcastData.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.body, broadcastData.body) && kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, broadcastData.imageUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.action, broadcastData.action) && kotlin.jvm.internal.Intrinsics.areEqual(this.actionData, broadcastData.actionData) && kotlin.jvm.internal.Intrinsics.areEqual(this.timestamp, broadcastData.timestamp) && kotlin.jvm.internal.Intrinsics.areEqual(this.orderUuid, broadcastData.orderUuid);
    }

    /**
     * Folds the fields in the same order that equals compares them, multiplying by 31 between
     * fields and counting null as 0. For example, a title "a" with everything else null gives 97 *
     * 31 = 3007 after the first step, and each null field after that only multiplies by 31 again.
     */
    @Override
    public int hashCode() {
        String title = this.title;
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        String body = this.body;
        int hash2 = (hash + (body == null ? 0 : body.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hash3 = (hash2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String action = this.action;
        int hash4 = (hash3 + (action == null ? 0 : action.hashCode())) * 31;
        String actionData = this.actionData;
        int hash5 = (hash4 + (actionData == null ? 0 : actionData.hashCode())) * 31;
        Long timestamp = this.timestamp;
        int hash6 = (hash5 + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        String orderUuid = this.orderUuid;
        return hash6 + (orderUuid != null ? orderUuid.hashCode() : 0);
    }

    @Override
    public String toString() {
        String title = this.title;
        String body = this.body;
        String imageUrl = this.imageUrl;
        Long timestamp = this.timestamp;
        String orderUuid = this.orderUuid;
        StringBuilder builder = LogFormatter.newBuilder("SooBroadcastData(title=", title, ", body=", body, ", imageUrl=");
        builder.append(imageUrl).append(", action=").append(this.action).append(", actionData=").append(this.actionData).append(", timestamp=").append(timestamp).append(", orderUuid=");
        return builder.append(orderUuid).append(")").toString();
    }

    /**
     * Writes title, body, imageUrl, action, actionData, the timestamp, then orderUuid. Only the
     * timestamp is preceded by a marker int, with 0 meaning null, because a long slot in the
     * parcel cannot itself hold null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.title);
        parcel.writeString(this.body);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.action);
        parcel.writeString(this.actionData);
        Long timestamp = this.timestamp;
        if (timestamp == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeLong(parcel, 1, timestamp);
        }
        parcel.writeString(this.orderUuid);
    }

    /**
     * Stores the arguments unchecked; any of them may be null.
     */
    public BroadcastData(String title, String body, String imageUrl, String action, String actionData, Long timestamp, String orderUuid) {
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.action = action;
        this.actionData = actionData;
        this.timestamp = timestamp;
        this.orderUuid = orderUuid;
    }
}
