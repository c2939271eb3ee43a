/*
 * Models a ticketed event read from JSON and answers the booking questions the UI asks: whether
 * selling is open, whether places remain, whether a requested number of people fills the remaining
 * places, whether the event is sold out and what a given quantity costs. The place checks share
 * one rule: a missing nbOfPlaces means no limit. Otherwise the remaining places are nbOfPlaces
 * minus nbOfTickets, with a missing nbOfTickets counted as 0, clamped at 0. Nullable Boolean flags
 * read as false when absent, and hasPrice and hasPlacesFor simply forward to isFree and
 * reachesPlacesLimit.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import parcel.CreatorFactory;
import app.purchases.DateTimeHelper;
import app.util2.AppUtils;

public final class Event2 implements Parcelable {

    /**
     * The creator is taken from the shared factory by this integer argument.
     */
    public static final Parcelable.Creator<Event2> CREATOR = new CreatorFactory(25);

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("url")
    private String url;

    @SerializedName("image")
    private String image;

    @SerializedName("callAction")
    private String callAction;

    @SerializedName("isFeatured")
    private Boolean featured;

    @SerializedName("sortOrder")
    private Integer sortOrder;

    @SerializedName("eventDateTime")
    private String eventDateTime;

    @SerializedName("price")
    private Long price;

    @SerializedName("nbOfPlaces")
    private Long nbOfPlaces;

    @SerializedName("nbOfTickets")
    private Long nbOfTickets;

    @SerializedName("isSellingEnabled")
    private Boolean sellingEnabled;

    @SerializedName("isSpecialInstructionsEnabled")
    private Boolean specialInstructionsEnabled;

    @SerializedName("isSpecialInstructionsRequired")
    private Boolean specialInstructionsRequired;

    @SerializedName("specialInstructionsLabel")
    private String specialInstructionsLabel;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("status")
    private String status;

    @SerializedName("isRegistered")
    private Boolean registered;

    /** The booking's state for this event when the customer registered ("pending" while it waits), as the sheet reads it. */
    public final String getStatus() {
        return this.status;
    }

    /**
     * A missing isRegistered key counts as not registered.
     */
    public final boolean isRegistered() {
        return Boolean.TRUE.equals(this.registered);
    }

    public final String getId() {
        return this.uuid;
    }

    /** Whether the event is free: the number-of-people page calls it hasPrice() and claims a free event's tickets at once. */
    public final boolean hasPrice() {
        return isFree();
    }

    /** Whether the places left are all taken by {@code quantity} people (the number-of-people page's plus button). */
    public final boolean hasPlacesFor(int quantity) {
        return reachesPlacesLimit(quantity);
    }

    /**
     * uuid starts as an empty string, and every other field stays null until Gson assigns the keys
     * present in the JSON.
     */
    public Event2() {
        this.uuid = "";
    }

    // Places are only counted when nbOfPlaces is set.
    public final boolean hasAvailablePlaces() {
        // Closed selling outranks the place count.
        if (!this.isSellingOpen()) {
            return false;
        } else {
            // Example: nbOfPlaces 10 and nbOfTickets 7 leave 3 and return true. 10 and 12 give -2,
            // clamped to 0, and return false. With no nbOfPlaces, the result is true whenever
            // selling is open.
            long placesCount = this.nbOfPlaces != null ? this.nbOfPlaces : -1L;
            if (placesCount < 0L) {
                return true;
            } else {
                long remaining = placesCount - (this.nbOfTickets != null ? this.nbOfTickets : 0L);
                return Math.max(remaining, 0L) > 0L;
            }
        }
    }

    /**
     * Selling is open only when isSellingEnabled is explicitly true and either no event date is
     * given or DateTimeHelper.millisUntil reports a positive value for it. An empty date string
     * counts as no date.
     */
    public final boolean isSellingOpen() {
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.sellingEnabled, Boolean.TRUE)) {
            String dateTime = this.eventDateTime;
            boolean noDate;
            if (dateTime != null && dateTime.length() != 0) {
                noDate = false;
            } else {
                noDate = true;
            }

            if (noDate || DateTimeHelper.millisUntil(this.eventDateTime) > 0L) {
                return true;
            }
        }

        return false;
    }

    public final String getCallAction() {
        return this.callAction;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getEventDateTime() {
        return this.eventDateTime;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (!(o instanceof Event2)) {
            return false;
        } else {
            Event2 other = (Event2)o;
            // Equality covers every JSON field except status and isRegistered, and each pair is
            // compared null-safely, so two copies of an event that differ only in booking state
            // compare equal.
            if (kotlin.jvm.internal.Intrinsics.areEqual(other.uuid, this.uuid) && kotlin.jvm.internal.Intrinsics.areEqual(other.callAction, this.callAction) && kotlin.jvm.internal.Intrinsics.areEqual(other.image, this.image) && kotlin.jvm.internal.Intrinsics.areEqual(other.url, this.url) && kotlin.jvm.internal.Intrinsics.areEqual(other.title, this.title) && kotlin.jvm.internal.Intrinsics.areEqual(other.description, this.description) && kotlin.jvm.internal.Intrinsics.areEqual(other.featured, this.featured) && kotlin.jvm.internal.Intrinsics.areEqual(other.sortOrder, this.sortOrder) && kotlin.jvm.internal.Intrinsics.areEqual(other.eventDateTime, this.eventDateTime) && kotlin.jvm.internal.Intrinsics.areEqual(other.price, this.price) && kotlin.jvm.internal.Intrinsics.areEqual(other.nbOfPlaces, this.nbOfPlaces) && kotlin.jvm.internal.Intrinsics.areEqual(other.nbOfTickets, this.nbOfTickets) && kotlin.jvm.internal.Intrinsics.areEqual(other.sellingEnabled, this.sellingEnabled) && kotlin.jvm.internal.Intrinsics.areEqual(other.specialInstructionsEnabled, this.specialInstructionsEnabled) && kotlin.jvm.internal.Intrinsics.areEqual(other.specialInstructionsRequired, this.specialInstructionsRequired) && kotlin.jvm.internal.Intrinsics.areEqual(other.specialInstructionsLabel, this.specialInstructionsLabel)) {
                return result;
            } else {
                result = false;
                return result;
            }
        }
    }

    public final String getImage() {
        return this.image;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Both special-instruction flags read as false when their keys are missing.
     */
    public final boolean isSpecialInstructionsEnabled() {
        return kotlin.jvm.internal.Intrinsics.areEqual(this.specialInstructionsEnabled, Boolean.TRUE);
    }

    public final String getSpecialInstructionsLabel() {
        return this.specialInstructionsLabel;
    }

    public final boolean isSpecialInstructionsRequired() {
        return kotlin.jvm.internal.Intrinsics.areEqual(this.specialInstructionsRequired, Boolean.TRUE);
    }

    /**
     * A missing isFeatured key counts as not featured.
     */
    public final boolean isFeatured() {
        Boolean featured = this.featured;
        boolean result;
        if (featured != null) {
            result = featured;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * The event counts as free exactly when AppUtils.isPositive rejects the price.
     */
    public final boolean isFree() {
        return !AppUtils.isPositive(this.price);
    }

    /**
     * Unlike hasAvailablePlaces, this ignores the event date and only needs selling to be enabled,
     * so it is not the plain negation of that method. With selling off or no place limit it
     * reports false. Example: 5 places and 5 tickets leave 0 and return true.
     */
    public final boolean isSoldOut() {
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sellingEnabled, Boolean.TRUE)) {
            return false;
        } else {
            long placesCount = this.nbOfPlaces != null ? this.nbOfPlaces : -1L;
            if (placesCount < 0L) {
                return false;
            } else {
                long remaining = placesCount - (this.nbOfTickets != null ? this.nbOfTickets : 0L);
                return Math.max(remaining, 0L) <= 0L;
            }
        }
    }

    /**
     * Tells whether quantity people would use up all remaining places, without checking whether
     * selling is open. Example: 10 places and 7 tickets leave 3, so quantity 3 gives true and
     * quantity 2 gives false. With 0 places left even quantity 0 gives true, and with no
     * nbOfPlaces the result is always false.
     */
    public final boolean reachesPlacesLimit(int quantity) {
        long places;
        if (this.nbOfPlaces != null) {
            places = this.nbOfPlaces;
        } else {
            places = -1L;
        }

        if (places < 0L) {
            return false;
        } else {
            long tickets = 0L;
            if (this.nbOfTickets != null) {
                tickets = this.nbOfTickets;
            }

            places -= tickets;
            return (long)quantity >= Math.max(places, 0L);
        }
    }

    /**
     * A missing price counts as 0. The product uses long arithmetic and wraps silently on
     * overflow. Example: price 1500 and quantity 3 give 4500.
     */
    public final long getTotalPrice(int quantity) {
        long unitPrice;
        if (this.price != null) {
            unitPrice = this.price;
        } else {
            unitPrice = 0L;
        }

        return unitPrice * (long)quantity;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
