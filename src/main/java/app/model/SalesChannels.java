/*
 * Four sales-channel flags that Gson reads and that are passed as a Parcelable. The no-arg
 * constructor sets all four to false. writeToParcel emits four ints in field order, which
 * ParcelCreator kind 0 reads back in that same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SalesChannels implements Parcelable {
    @SerializedName("branded_app")
    private boolean brandedApp;
    
    @SerializedName("website")
    private boolean website;
    
    @SerializedName("kiosk")
    private boolean kiosk;
    
    @SerializedName("pos")
    private boolean pos;
    
    /**
     * Kind 0 makes ParcelCreator rebuild this type from four ints.
     */
    public static final Parcelable.Creator<SalesChannels> CREATOR = new ParcelCreator(0);

    public SalesChannels() {
        this(false, false, false, false);
    }

    public SalesChannels(boolean brandedApp, boolean website, boolean kiosk, boolean pos) {
        this.brandedApp = brandedApp;
        this.website = website;
        this.kiosk = kiosk;
        this.pos = pos;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Flags go out as full ints, 1 or 0, rather than bytes, and any nonzero int reads back as
        // true.
        parcel.writeInt(this.brandedApp ? 1 : 0);
        parcel.writeInt(this.website ? 1 : 0);
        parcel.writeInt(this.kiosk ? 1 : 0);
        parcel.writeInt(this.pos ? 1 : 0);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public final boolean getBrandedApp() {
        return this.brandedApp;
    }
}
