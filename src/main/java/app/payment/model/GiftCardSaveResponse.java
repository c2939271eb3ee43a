/*
 * Reply to saving a gift card that extends BaseResponse with one GiftCard from the "gift_card"
 * key, and a setter can replace the card. Parceling writes a 0 marker when there is no card, or 1
 * followed by the card's number, security code, last4 and first6.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;

public final class GiftCardSaveResponse extends BaseResponse implements Parcelable {
    public static final Parcelable.Creator<GiftCardSaveResponse> CREATOR = new CreatorFactory(16);

    @SerializedName("gift_card")
    private GiftCard giftCard;

    public GiftCardSaveResponse() {
        this(null);
    }

    public GiftCardSaveResponse(final GiftCard giftCard) {
        // The base fields start null. Only the gift card comes from the argument, and it may be
        // null.
        super(null, null, null, null);
        this.giftCard = giftCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final GiftCard getGiftCard() {
        return this.giftCard;
    }

    /**
     * Replacing the card changes what the next writeToParcel writes, and a null card switches the
     * marker from 1 to 0.
     */
    public final void setGiftCard(final GiftCard giftCard) {
        this.giftCard = giftCard;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        GiftCard card = this.giftCard;
        // a leading 0 marks a missing gift card, 1 a present one
        if (card == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            card.writeToParcel(dest, flags);
        }
    }
}
