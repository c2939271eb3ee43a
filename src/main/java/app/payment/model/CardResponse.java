/*
 * Holds a card and a save-card flag on top of the base response fields, which Gson fills from JSON
 * under the serialized names and Android passes between components as a Parcelable. Parcel output
 * keeps a fixed order: base fields, then a card marker and card, then the flag.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;

public final class CardResponse extends BaseResponse implements Parcelable {
    public static final Parcelable.Creator<CardResponse> CREATOR = new CreatorFactory(15);

    @SerializedName("card")
    private CloverCard card;

    @SerializedName("save_card")
    private boolean saveCard;

    public CardResponse() {
        // Goes through the int constructor, so a new response has a null card and a false save
        // flag.
        this(0);
    }

    /** Creates a response without a card that is not to be saved. */
    public CardResponse(final int unused) {
        this(null, false);
    }

    public CardResponse(final CloverCard card, final boolean saveCard) {
        // All four base fields start null here.
        super(null, null, null, null);
        this.card = card;
        this.saveCard = saveCard;
    }

    /** A response with its base's id, merchant key, message and error, as its parcel gives them back. */
    public CardResponse(final String id, final String merchantPubKey, final String message, final ErrorResponse error, final CloverCard card, final boolean saveCard) {
        super(id, merchantPubKey, message, error);
        this.card = card;
        this.saveCard = saveCard;
    }

    public final CloverCard getCard() {
        return this.card;
    }

    public final boolean getSaveCard() {
        return this.saveCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final void setCard(final CloverCard card) {
        this.card = card;
    }

    public final void setSaveCard(final boolean saveCard) {
        this.saveCard = saveCard;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The base fields are written first, so a reader must read them before the card marker.
        super.writeToParcel(dest, flags);
        CloverCard cloverCard = this.card;
        // a leading 0 marks a missing card, 1 a present one
        if (cloverCard == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            cloverCard.writeToParcel(dest, flags);
        }
        // Written as an int after the card, 1 for true and 0 for false.
        dest.writeInt(this.saveCard ? 1 : 0);
    }
}
