/*
 * One Parcelable.Creator shared by several models; the kind fixed at construction picks which type
 * to build. createFromParcel reads each type's fields in the order its writer emits them, and
 * newArray returns a typed array for the same kind. Kinds 0 to 9 each map to one type, and any
 * other value falls through to ItemInfo.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.braronia.app.core.data.serverData.BaseResponse;
import com.braronia.app.core.data.serverData.OrderSummary;
import com.braronia.app.core.data.serverData.TotalResponse;
import com.braronia.app.core.data.serverData.VerifyPhoneResponse;

import kotlin.jvm.internal.Intrinsics;
import items.ItemInfo;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance, so each CREATOR field holds its own ParcelCreator set to that class's
     * kind.
     */
    public final int kind; // use kind to distinguish case

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: { // SalesChannels
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Four ints read in the order brandedApp, website, kiosk, pos, matching
                // SalesChannels.writeToParcel; any nonzero int becomes true.
                return new SalesChannels(parcel.readInt() != 0, 
                                         parcel.readInt() != 0, 
                                         parcel.readInt() != 0, 
                                         parcel.readInt() != 0);
            }
            case 1: { // CardToken
                // CardToken and TokenDetails do their own reading in their Parcel constructors.
                return new CardToken(parcel);
            }
            case 2: { // TokenDetails
                return new TokenDetails(parcel);
            }
            case 3: { // OrderSummary
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text = parcel.readString();
                Long second = null;
                // A nullable Long is an int marker followed by a long only when the marker is
                // nonzero. The read order is text, the first marker and its long, the second
                // marker and its long, then the boolean int.
                Long first = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                if (parcel.readInt() != 0) {
                    second = Long.valueOf(parcel.readLong());
                }
                return new OrderSummary(text, parcel.readInt() != 0, first, second);
            }
            case 4: { // Notification2
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the parcel is read as eight strings,
                // a nullable Long, and a boolean, in that exact order.
                return new Notification2(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                        parcel.readInt() != 0);
            }
            case 5: { // BroadcastData
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                String body = parcel.readString();
                String image = parcel.readString();
                String action = parcel.readString();
                String actionData = parcel.readString();
                // The optional date sits between actionData and uuid, so its marker must be read
                // before the final string.
                Long date = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String uuid = parcel.readString();
                return new BroadcastData(title, body, image, action, actionData, date, uuid);
            }
            case 6: { // OrderNotification
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two ints for a nullable Boolean: a presence marker, then the value only when the
                // marker is nonzero.
                Boolean success = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String data = parcel.readString();
                String orderUuid = parcel.readString();
                return new OrderNotification(success, data, orderUuid);
            }
            case 7: { // EventBooking
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes one int so the parcel position stays aligned; the value itself does not
                // reach EventBooking.
                parcel.readInt();
                return new EventBooking();
            }
            case 8: { // TotalResponse
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Integer total = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new TotalResponse(total);
            }
            case 9: { // VerifyPhoneResponse
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested object is read with VerifyPhoneResponse's class loader and cast to
                // BaseResponse; a different stored type throws ClassCastException.
                Parcelable base = parcel.readParcelable(VerifyPhoneResponse.class.getClassLoader());
                return new VerifyPhoneResponse((BaseResponse) base);
            }
            // Catches kind 10 and every other unmatched value, including negatives.
            default: { // ItemInfo
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ItemInfo(parcel.readString());
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new SalesChannels[size];
            case 1:
                return new CardToken[size];
            case 2:
                return new TokenDetails[size];
            case 3:
                return new OrderSummary[size];
            case 4:
                return new Notification2[size];
            case 5:
                return new BroadcastData[size];
            case 6:
                return new OrderNotification[size];
            case 7:
                return new EventBooking[size];
            case 8:
                return new TotalResponse[size];
            case 9:
                return new VerifyPhoneResponse[size];
            default:
                return new ItemInfo[size];
        }
    }
}
