/*
 * Holds a store's opening state as Gson reads it from JSON: a status, store time, time zone,
 * current time, pickup and delivery schedules, a message and two ordering switches. Two more
 * public fields, scheduleDay and scheduleTime, carry no annotation and can be set directly by
 * callers. equals, hashCode and toString cover all eleven fields, so instances behave as values.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OpeningStatus {

    @SerializedName("status")
    private String status;

    @SerializedName("storeTime")
    private String storeTime;

    /**
     * Each schedule maps a string key to a list of strings. The getters return these maps
     * themselves, so changes made through them alter this object's equality and hash.
     */
    @SerializedName("pickupTime")
    private HashMap<String, ArrayList<String>> pickupTime;

    @SerializedName("timeZone")
    private String timeZone;

    @SerializedName("currentTime")
    private String currentTime;

    @SerializedName("deliveryTime")
    private HashMap<String, ArrayList<String>> deliveryTime;

    /**
     * No constructor is declared, so Gson uses the implicit one, and any key absent from the JSON
     * leaves its field null.
     */
    @SerializedName("acceptOrdersWhenClosed")
    private Boolean acceptOrdersWhenClosed;

    @SerializedName("message")
    private String message;

    @SerializedName("scheduleOrders")
    private Boolean scheduleOrders;

    /**
     * These two public mutable fields take part in equals and hashCode. Changing either after the
     * object is stored in a HashSet or used as a HashMap key means it can no longer be found
     * there.
     */
    public String scheduleDay;

    public String scheduleTime;

    public final Boolean getAcceptOrdersWhenClosed() {
        return this.acceptOrdersWhenClosed;
    }

    public final HashMap<String, ArrayList<String>> getDeliveryTime() {
        return this.deliveryTime;
    }

    public final HashMap<String, ArrayList<String>> getPickupTime() {
        return this.pickupTime;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStoreTime() {
        return this.storeTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpeningStatus)) {
            return false;
        }
        OpeningStatus openingStatus = (OpeningStatus) obj;
        // Compares all eleven fields with the null-safe Intrinsics.areEqual. The maps compare by
        // content, so two separately parsed statuses with the same schedules are equal.
        return Intrinsics.areEqual(this.status, openingStatus.status) && Intrinsics.areEqual(this.storeTime, openingStatus.storeTime) && Intrinsics.areEqual(this.pickupTime, openingStatus.pickupTime) && Intrinsics.areEqual(this.timeZone, openingStatus.timeZone) && Intrinsics.areEqual(this.currentTime, openingStatus.currentTime) && Intrinsics.areEqual(this.deliveryTime, openingStatus.deliveryTime) && Intrinsics.areEqual(this.acceptOrdersWhenClosed, openingStatus.acceptOrdersWhenClosed) && Intrinsics.areEqual(this.message, openingStatus.message) && Intrinsics.areEqual(this.scheduleOrders, openingStatus.scheduleOrders) && Intrinsics.areEqual(this.scheduleDay, openingStatus.scheduleDay) && Intrinsics.areEqual(this.scheduleTime, openingStatus.scheduleTime);
    }

    @Override
    public int hashCode() {
        // Folds each field's hash into a running total multiplied by 31, with null counting as 0.
        // An instance with every field null hashes to 0, and one with only scheduleTime set hashes
        // to that string's hash alone.
        String status = this.status;
        int lastHash = 0;
        int result = (status == null ? 0 : status.hashCode()) * 31;
        String storeTime = this.storeTime;
        result = (result + (storeTime == null ? 0 : storeTime.hashCode())) * 31;
        HashMap<String, ArrayList<String>> pickupTime = this.pickupTime;
        result = (result + (pickupTime == null ? 0 : pickupTime.hashCode())) * 31;
        String timeZone = this.timeZone;
        result = (result + (timeZone == null ? 0 : timeZone.hashCode())) * 31;
        String currentTime = this.currentTime;
        result = (result + (currentTime == null ? 0 : currentTime.hashCode())) * 31;
        HashMap<String, ArrayList<String>> deliveryTime = this.deliveryTime;
        result = (result + (deliveryTime == null ? 0 : deliveryTime.hashCode())) * 31;
        Boolean acceptOrders = this.acceptOrdersWhenClosed;
        result = (result + (acceptOrders == null ? 0 : acceptOrders.hashCode())) * 31;
        String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        Boolean scheduleOrders = this.scheduleOrders;
        result = (result + (scheduleOrders == null ? 0 : scheduleOrders.hashCode())) * 31;
        String scheduleDay = this.scheduleDay;
        result = (result + (scheduleDay == null ? 0 : scheduleDay.hashCode())) * 31;
        String scheduleTime = this.scheduleTime;
        if (scheduleTime != null) {
            lastHash = scheduleTime.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        String status = this.status;
        String storeTime = this.storeTime;
        HashMap<String, ArrayList<String>> pickupTime = this.pickupTime;
        String timeZone = this.timeZone;
        String currentTime = this.currentTime;
        HashMap<String, ArrayList<String>> deliveryTime = this.deliveryTime;
        Boolean acceptOrders = this.acceptOrdersWhenClosed;
        String message = this.message;
        Boolean scheduleOrders = this.scheduleOrders;
        String scheduleDay = this.scheduleDay;
        String scheduleTime = this.scheduleTime;
        return "OpeningStatus(status=" + status + ", storeTime=" + storeTime + ", pickupTime=" + pickupTime + ", timeZone=" + timeZone + ", currentTime=" + currentTime + ", deliveryTime=" + deliveryTime + ", acceptOrdersWhenClosed=" + acceptOrders + ", message=" + message + ", scheduleOrders=" + scheduleOrders + ", scheduleDay=" + scheduleDay + ", scheduleTime=" + scheduleTime + ")";
    }
}
