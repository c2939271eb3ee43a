/*
 * Holds whether the app is under maintenance, along with a title and body text. Gson fills it, and
 * it is passed around as a Parcelable. writeToParcel writes the flag first behind a null marker,
 * then the two strings.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceStatus implements Parcelable {
    @SerializedName("underMaintenance")
    private Boolean underMaintenance;

    @SerializedName("maintenanceTitle")
    private String maintenanceTitle;

    @SerializedName("maintenanceContent")
    private String maintenanceContent;

    public MaintenanceStatus(Boolean underMaintenance, String maintenanceTitle, String maintenanceContent) {
        this.underMaintenance = underMaintenance;
        this.maintenanceTitle = maintenanceTitle;
        this.maintenanceContent = maintenanceContent;
    }

    public final String getMaintenanceContent() {
        return this.maintenanceContent;
    }

    public final Boolean getUnderMaintenance() {
        return this.underMaintenance;
    }

    public final String getMaintenanceTitle() {
        return this.maintenanceTitle;
    }

    public static final Parcelable.Creator<MaintenanceStatus> CREATOR =
            new ParcelCreator(22);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // A null flag writes a single 0, while a set flag goes to the helper with marker 1. This
        // lets the reader tell null apart from false.
        Boolean maintenance = this.underMaintenance;
        if (maintenance == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedBoolean(parcel, 1, maintenance);
        }
        parcel.writeString(this.maintenanceTitle);
        parcel.writeString(this.maintenanceContent);
    }

    /**
     * Starts the flag at FALSE rather than null, so an instance Gson builds through this
     * constructor reports false when the JSON has no underMaintenance key.
     */
    public MaintenanceStatus() {
        this(Boolean.FALSE, null, null);
    }
}
