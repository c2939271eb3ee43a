/*
 * Reply to a gift card lookup that extends BaseResponse with one GiftCard read from the "giftCard"
 * key. writeToParcel writes 0 when no card is held, or 1 followed by the card's four strings.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;

public final class GiftCardLookupResponse extends BaseResponse implements Parcelable {
    public static final Parcelable.Creator<GiftCardLookupResponse> CREATOR = new CreatorFactory(13);

    /**
     * The key here is camelCase giftCard, while GiftCardSaveResponse reads gift_card.
     */
    @SerializedName("giftCard")
    private GiftCard giftCard;

    public GiftCardLookupResponse() {
        // Passes null, so the reply holds no card until Gson sets one.
        this(null);
    }

    public GiftCardLookupResponse(final GiftCard giftCard) {
        super(null, null, null, null);
        this.giftCard = giftCard;
    }

    public final GiftCard getGiftCard() {
        return this.giftCard;
    }

    @Override
    public int describeContents() {
        return 0;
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
