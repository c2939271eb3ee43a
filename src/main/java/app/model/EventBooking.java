/*
 * Models a single event booking that Gson fills from JSON, with each field bound to a snake_case
 * key through @SerializedName, and that can be passed between Android components as a Parcelable.
 * Callers read it through getters only, since there are no setters, so every value comes from
 * deserialization or from the declared defaults. getPeopleText turns the party size into display
 * text. equals compares the booking field by field with null-safe checks. toString re-serializes
 * the object to JSON with a fresh Gson instance.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EventBooking implements Parcelable {
    /**
     * Instances are rebuilt from a parcel by ParcelCreator with selector 7, which is a separate
     * class from the ParcelCreator2 in this package.
     */
    public static final Parcelable.Creator<EventBooking> CREATOR = new ParcelCreator(7);

    @SerializedName("amount")
    private Long amount;

    /**
     * The class has only the implicit no-arg constructor, so Gson runs this initializer before
     * filling fields, and the default stays whenever the JSON has no channel key.
     */
    @SerializedName("channel")
    private String channel = "branded_app_android";

    @SerializedName("charge_uuid")
    private String chargeUuid;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("discount")
    private Long discount;

    @SerializedName("event_description")
    private String eventDescription;

    @SerializedName("event_title")
    private String eventTitle;

    @SerializedName("is_checked")
    private Boolean isChecked;

    @SerializedName("is_expired")
    private Boolean isExpired;

    @SerializedName("nb_of_persons")
    private Integer nbOfPersons;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("points_used")
    private Long pointsUsed;

    @SerializedName("special_instructions")
    private String specialInstructions;

    @SerializedName("special_instructions_label")
    private String specialInstructionsLabel;

    /**
     * Starts as an empty string rather than null, so a booking whose JSON omits uuid still returns
     * an empty string from getUuid and getNumber.
     */
    @SerializedName("uuid")
    private String uuid = "";

    /**
     * Returns "1 person" only when nbOfPersons is exactly 1. Any other value, including 0, is
     * followed by " people", so 3 gives "3 people". A null count takes the empty-string branch and
     * yields " people" with a leading space.
     */
    public final String getPeopleText() {
        Integer num = this.nbOfPersons;
        return (num != null && num.intValue() == 1) ? "1 person" : String.valueOf(this.nbOfPersons == null ? "" : this.nbOfPersons) + " people";
    }

    public final Long getAmount() {
        return this.amount;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Long getDiscount() {
        return this.discount;
    }

    /**
     * Returns 0 because the parcelled form carries no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getEventDescription() {
        return this.eventDescription;
    }

    /**
     * Compares fields one at a time with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals, starting with uuid and returning false at the first mismatch. A null
     * or non-EventBooking argument fails the instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EventBooking)) {
            return false;
        }
        EventBooking eventBooking = (EventBooking) obj;
        if (!Intrinsics.areEqual(eventBooking.uuid, this.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.ownerName, this.ownerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.isChecked, this.isChecked)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.isExpired, this.isExpired)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.eventTitle, this.eventTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.eventDescription, this.eventDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.nbOfPersons, this.nbOfPersons)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.channel, this.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.amount, this.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.chargeUuid, this.chargeUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.createdAt, this.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.specialInstructionsLabel, this.specialInstructionsLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking.specialInstructions, this.specialInstructions)) {
            return false;
        }
        return Intrinsics.areEqual(eventBooking.pointsUsed, this.pointsUsed);
    }

    public final String getEventTitle() {
        return this.eventTitle;
    }

    public final String getSpecialInstructions() {
        return this.specialInstructions;
    }

    public final String getSpecialInstructionsLabel() {
        return this.specialInstructionsLabel;
    }

    public final String getOwnerName() {
        return this.ownerName;
    }

    public final Long getPointsUsed() {
        return this.pointsUsed;
    }

    /** The ticket's number: its code (the success page's prompt, the QR code). */
    public final String getNumber() {
        return this.uuid;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final Boolean getIsChecked() {
        return this.isChecked;
    }

    @Override
    public final String toString() {
        // Gson writes each non-null field under its @SerializedName key, so the output has the
        // same JSON shape the booking is read from. The null check enforces the Kotlin non-null
        // contract on the returned string.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
