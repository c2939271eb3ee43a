/*
 * Payment request built up through setters and serialized by Gson. The channel is fixed for every
 * instance by the instance initializer, and currency can only ever be set to USD through
 * setCurrencyUsd.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PaymentRequest implements Parcelable {
    @SerializedName("paymentToken")
    private String paymentToken;
    @SerializedName("amount")
    private Long amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("eventUuid")
    private String eventUuid;
    @SerializedName("nbOfPersons")
    private Integer nbOfPersons;
    @SerializedName("specialInstructions")
    private String specialInstructions;
    /**
     * Primitive, so it defaults to false and is always present when serialized, unlike the
     * nullable wrappers around it.
     */
    @SerializedName("savedCard")
    private boolean savedCard;
    @SerializedName("channel")
    private String channel;
    /**
     * Uses a snake_case key while every other field here is camelCase, so the server sees
     * "use_points" for this one.
     */
    @SerializedName("use_points")
    private Long usePoints;

    /**
     * Shares its creator class with Coupon2 and LocationSettings; argument 2 is what this model
     * passes.
     */
    public static final Parcelable.Creator<PaymentRequest> CREATOR = new ParcelCreator2(2);

    public final void setAmount(Long amount) {
        this.amount = amount;
    }

    /**
     * The only way to set currency. Until it is called, the field stays null.
     */
    public final void setCurrencyUsd() {
        this.currency = "USD";
    }

    public final void setEventUuid(String eventUuid) {
        this.eventUuid = eventUuid;
    }

    public final String getEventUuid() {
        return this.eventUuid;
    }

    public final Integer getNbOfPersons() {
        return this.nbOfPersons;
    }

    public final String getSpecialInstructions() {
        return this.specialInstructions;
    }

    public final Long getUsePoints() {
        return this.usePoints;
    }

    public final void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void setNbOfPersons(Integer nbOfPersons) {
        this.nbOfPersons = nbOfPersons;
    }

    public final void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public final void setSavedCard(boolean savedCard) {
        this.savedCard = savedCard;
    }

    public final String getPaymentToken() {
        return this.paymentToken;
    }

    public final boolean getSavedCard() {
        return this.savedCard;
    }

    public final void setUsePoints(Long usePoints) {
        this.usePoints = usePoints;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes only a single int 1.
        parcel.writeInt(1);
    }

    {
        // Runs for every instance before any setter can be called. No setter exists for channel,
        // so the value stays fixed for the life of the object.
        this.channel = "branded_app_android";
    }
}
