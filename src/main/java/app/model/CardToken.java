/*
 * Card token model filled by Gson from its @Expose-annotated keys and moved between components as
 * a Parcelable. writeToParcel and the Parcel constructor mirror each other field for field:
 * amount, type, last4, two flags, execAfter, recFees, then the nested TokenDetails. ParcelCreator
 * with kind 1 rebuilds instances by calling that constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardToken implements Parcelable {

    @Expose
    @SerializedName("amount")
    private long amount;
    
    @Expose
    @SerializedName("token_type")
    private String tokenType;
    
    @Expose
    @SerializedName("last4")
    private String last4;
    
    @Expose
    @SerializedName("multi_use")
    private boolean multiUse;
    
    @Expose
    @SerializedName(",")
    private boolean commaFlag;
    
    @Expose
    @SerializedName("exec_after")
    private int execAfter;
    
    @Expose
    @SerializedName("rec_fees")
    private long recFees;
    
    @Expose
    @SerializedName("token")
    private TokenDetails token;
    
    public static final Parcelable.Creator<CardToken> CREATOR = new ParcelCreator(1);
    
    public CardToken() {
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.amount);
        parcel.writeString(this.tokenType);
        parcel.writeString(this.last4);
        // Booleans travel as one byte each, 1 or 0, and are read back as true for any nonzero
        // byte.
        parcel.writeByte(this.multiUse ? (byte) 1 : 0);
        parcel.writeByte(this.commaFlag ? (byte) 1 : 0);
        parcel.writeInt(this.execAfter);
        parcel.writeLong(this.recFees);
        // writeParcelable records the nested object's class along with its contents and accepts
        // null, so an absent token round-trips as null.
        parcel.writeParcelable(this.token, i);
    }
    
    /**
     * Reads must follow the write order exactly; moving one read misaligns every later field.
     */
    public CardToken(Parcel parcel) {
        this.amount = parcel.readLong();
        this.tokenType = parcel.readString();
        this.last4 = parcel.readString();
        this.multiUse = parcel.readByte() != 0;
        this.commaFlag = parcel.readByte() != 0;
        this.execAfter = parcel.readInt();
        this.recFees = parcel.readLong();
        // The TokenDetails class loader is passed so the nested object's class can be resolved
        // when it is read back.
        this.token = (TokenDetails) parcel.readParcelable(TokenDetails.class.getClassLoader());
    }
}
