/*
 * Represents one notification in a list: a uuid identity, text and image, an action with its data,
 * a status, a creation time given either as text or as a numeric timestamp, and a local read flag.
 * Gson fills the annotated fields, and the class can cross Android components as a Parcelable;
 * subclasses may override isDisplayed and the parcel writing. getDisplayDate picks which of the
 * two time sources to show. equals treats two notifications as the same when their uuid and read
 * flag match.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.purchases.DateTimeHelper;
import e2.LogFormatter;
import app.util2.AppUtils;

public class Notification2 implements Parcelable {
    /**
     * Set in code rather than from an annotated JSON key; it is written last in the parcel as 1 or
     * 0 and is one of the two values equals compares.
     */
    public boolean read;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("action")
    private String action;
    @SerializedName("actionData")
    private String actionData;
    @SerializedName("status")
    private String status;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("timestamp")
    private Long timestamp;

    public static final Creator<Notification2> CREATOR = new ParcelCreator(4);

    public Notification2() {
        this(0);
    }

    /**
     * A non-empty createdAt wins: its date and time parts come from DateTimeHelper, a null part
     * becomes empty, and the two are joined with a space and trimmed, so a missing time leaves
     * just the date and two missing parts give "". Only when createdAt is null or empty is the
     * timestamp used, and then only if AppUtils.isPositive accepts it; otherwise the result is "".
     */
    public final String getDisplayDate() {
        String result = "";
        if (this.createdAt == null || this.createdAt.length() == 0) {
            if (AppUtils.isPositive(this.timestamp)) {
                Long timestamp = this.timestamp;
                // the timestamp is in seconds
                Date date = new Date((timestamp != null ? timestamp.longValue() : 0L) * 1000);
                // Formats with the device's default locale and time zone on a 12-hour clock with
                // an AM/PM marker; for example, a timestamp of 90 becomes a Date 90000 ms after
                // the epoch.
                String formatted = new SimpleDateFormat("MMM dd, yyyy hh:mma", Locale.getDefault()).format(date);
                kotlin.jvm.internal.Intrinsics.checkNotNull(formatted);
                return formatted;
            }
        } else {
            String datePart = DateTimeHelper.formatDate(this.createdAt);
            String dateText = datePart != null ? datePart : "";
            String timePart = DateTimeHelper.formatTime(this.createdAt);
            if (timePart != null) {
                result = timePart;
            }
            String combined = dateText + " " + result;
            result = kotlin.text.StringsKt.trim((CharSequence) combined).toString();
        }
        return result;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getActionData() {
        return this.actionData;
    }

    public final String getBody() {
        return this.body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /** The notification's id (its uuid, the tables' primary key), as the notifications page compares rows. */
    public final String getId() {
        return this.uuid;
    }

    /**
     * Base notifications always count as displayed; subclasses may override this.
     */
    public boolean isDisplayed() {
        return true;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Rejects null, so this setter and both constructors keep uuid non-null.
     */
    public final void setUuid(String uuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        this.uuid = uuid;
    }

    /**
     * Writes uuid, title, body, imageUrl, action, actionData, status and createdAt, then the
     * timestamp behind a 0/1 presence marker, then read as 1 or 0; CREATOR must read in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.uuid);
        parcel.writeString(this.title);
        parcel.writeString(this.body);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.action);
        parcel.writeString(this.actionData);
        parcel.writeString(this.status);
        parcel.writeString(this.createdAt);
        Long timestamp = this.timestamp;
        if (timestamp == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeLong(parcel, 1, timestamp);
        }
        parcel.writeInt(this.read ? 1 : 0);
    }

    /**
     * The int is ignored; it yields uuid "", read false and every other field null.
     */
    public Notification2(int unused) {
        this("", null, null, null, null, null, null, null, null, false);
    }

    /**
     * Only uuid and the read flag count, so notifications with different titles or bodies are
     * equal when both match, while marking one read makes it differ from its unread copy.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof Notification2) {
            Notification2 notification2 = (Notification2) other;
            if (kotlin.jvm.internal.Intrinsics.areEqual(notification2.uuid, this.uuid) && notification2.read == this.read) {
                return true;
            }
        }
        return false;
    }

    public Notification2(String uuid, String title, String body, String imageUrl, String action, String actionData, String status, String createdAt, Long timestamp, boolean read) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.action = action;
        this.actionData = actionData;
        this.status = status;
        this.createdAt = createdAt;
        this.timestamp = timestamp;
        this.read = read;
    }
}
