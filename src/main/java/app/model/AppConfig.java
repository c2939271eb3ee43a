/*
 * Holds the app-wide configuration that Gson fills from the JSON keys in the SerializedName
 * annotations, and flattens it into an Android Parcel so it can move between components.
 * writeToParcel writes the slogan string first. Each nested object then follows behind an int
 * marker, and the object writes its own body. Only the Android version info and the maintenance
 * status have getters here.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.Faq;
import com.braronia.app.core.models.SplashBgImage;

import java.util.ArrayList;
import java.util.Iterator;

import e2.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfig implements Parcelable {
    @SerializedName("slogan")
    private String slogan;

    @SerializedName("managedBy")
    private ManagedBy managedBy;

    @SerializedName("additionalReqs")
    private AppSettings2 additionalReqs;

    @SerializedName("maintenance")
    private MaintenanceStatus maintenance;

    @SerializedName("android")
    private VersionInfo android;

    @SerializedName("legalPages")
    private LegalInfo legalPages;

    @SerializedName("faqs")
    private ArrayList<Faq> faqs;

    /**
     * The JSON key is splashBgImageUrl even though the field holds a SplashBgImage object.
     * Renaming the field leaves the wire format unchanged, but editing the annotation changes it.
     */
    @SerializedName("splashBgImageUrl")
    private SplashBgImage splashBgImage;

    /**
     * Reading is delegated to the shared ParcelCreator, and whatever it reads back must follow the
     * order writeToParcel uses.
     */
    public static final Parcelable.Creator<AppConfig> CREATOR =
            new ParcelCreator(29);

    public AppConfig(String slogan, ManagedBy managedBy, AppSettings2 additionalReqs, MaintenanceStatus maintenance, VersionInfo android, LegalInfo legalPages, ArrayList<Faq> faqs, SplashBgImage splashBgImage) {
        this.slogan = slogan;
        this.managedBy = managedBy;
        this.additionalReqs = additionalReqs;
        this.maintenance = maintenance;
        this.android = android;
        this.legalPages = legalPages;
        this.faqs = faqs;
        this.splashBgImage = splashBgImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final VersionInfo getAndroid() {
        return this.android;
    }

    public final MaintenanceStatus getMaintenance() {
        return this.maintenance;
    }

    /**
     * The write order is fixed: slogan, managedBy, additionalReqs, maintenance, android,
     * legalPages, faqs, splashBgImage. Inserting or reordering a field here without the matching
     * change on the reading side shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.slogan);
        ManagedBy managedBy = this.managedBy;
        // Each nullable nested object is prefixed by an int. A 0 means null and nothing else
        // follows; a 1 means the object's own fields follow.
        if (managedBy == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            managedBy.writeToParcel(parcel, flags);
        }
        AppSettings2 appSettings = this.additionalReqs;
        if (appSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            appSettings.writeToParcel(parcel, flags);
        }
        MaintenanceStatus maintenanceStatus = this.maintenance;
        if (maintenanceStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            maintenanceStatus.writeToParcel(parcel, flags);
        }
        VersionInfo versionInfo = this.android;
        if (versionInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            versionInfo.writeToParcel(parcel, flags);
        }
        LegalInfo legalInfo = this.legalPages;
        if (legalInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            legalInfo.writeToParcel(parcel, flags);
        }
        ArrayList<Faq> faqList = this.faqs;
        // A null list writes only the 0 marker. A non-null list goes to the helper with marker 1,
        // and the iterator it returns supplies the Faq entries written next.
        if (faqList == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = LogFormatter.writeFlaggedListSize(parcel, 1, faqList);
            while (iterator.hasNext()) {
                ((Faq) iterator.next()).writeToParcel(parcel, flags);
            }
        }
        SplashBgImage splashImage = this.splashBgImage;
        if (splashImage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            splashImage.writeToParcel(parcel, flags);
        }
    }

    /**
     * All fields start null, so a parcel from this instance is a null slogan followed by seven 0
     * markers.
     */
    public AppConfig() {
        this(null, null, null, null, null, null, null, null);
    }
}
