/*
 * Pairs a list of API locations with an AppConfig2 and writes both into a Parcel for passing
 * between Android components. Each part is preceded by an int presence marker, so the creator must
 * read the marker before deciding whether data follows.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.ApiLocation;

import e2.LogFormatter;

import java.util.ArrayList;
import java.util.Iterator;

public final class LocationSettings implements Parcelable {
    @SerializedName("locations")
    private ArrayList<ApiLocation> locations;
    @SerializedName("settings")
    private AppConfig2 settings;

    /**
     * Shares its creator class with Coupon2 and PaymentRequest; argument 1 is what this model
     * passes.
     */
    public static final Parcelable.Creator<LocationSettings> CREATOR = new ParcelCreator2(1);

    public LocationSettings() {
        // Both the location list and the settings start null here.
        this((ArrayList) null, (AppConfig2) null);
    }

    public final ArrayList<ApiLocation> getLocations() {
        return this.locations;
    }

    public final AppConfig2 getSettings() {
        return this.settings;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        ArrayList<ApiLocation> list = this.locations;
        // A null list is written as a single 0. A non-null list goes through
        // LogFormatter.writeListHeader, and each element from the iterator it returns is written
        // as a Parcelable.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator it = LogFormatter.writeListHeader(parcel, 1, list);
            while (it.hasNext()) {
                parcel.writeParcelable((Parcelable) it.next(), flags);
            }
        }
        AppConfig2 settings = this.settings;
        // The settings get their own marker: 0 alone when null, or 1 followed by the settings' own
        // parcel data.
        if (settings == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        settings.writeToParcel(parcel, flags);
    }

    public LocationSettings(ArrayList<ApiLocation> locations, AppConfig2 settings) {
        this.locations = locations;
        this.settings = settings;
    }
}
