/*
 * Holds the app-wide settings read from JSON, using the Gson key names on each field, and lets
 * them travel between Android components as a Parcel. Fields are set once, either by the
 * seven-argument constructor or by Gson filling the private fields, and are then only read through
 * getters. writeToParcel flattens them in a fixed order and marks each nullable object or Boolean
 * with a presence int, so whatever reads the parcel back must consume the values in exactly the
 * same sequence.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.SplashBgImage;

import e2.LogFormatter;
import parcel.CreatorFactory;

public final class AppConfig2 implements Parcelable {

    /**
     * The creator comes from a shared factory selected by this integer argument, and it has to
     * read values in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AppConfig2> CREATOR = new CreatorFactory(23);

    @SerializedName("slogan")
    private String slogan;

    @SerializedName("additionalReqs")
    private AppSettings2 additionalRequirements;

    @SerializedName("maintenance")
    private MaintenanceStatus maintenance;

    @SerializedName("android")
    private VersionInfo android;

    @SerializedName("splashBgImageUrl")
    private SplashBgImage splashBgImage;

    @SerializedName("hideSplashLogo")
    private Boolean hideSplashLogo;

    @SerializedName("articlesAsHome")
    private Boolean articlesAsHome;

    /**
     * All fields start null. Gson then assigns only the keys present in the JSON, so any missing
     * key stays null and callers of every getter must handle null.
     */
    public AppConfig2() {
        this((String) null, (AppSettings2) null, (MaintenanceStatus) null, (VersionInfo) null, (SplashBgImage) null, (Boolean) null, (Boolean) null);
    }

    public AppConfig2(String slogan, AppSettings2 additionalRequirements, MaintenanceStatus maintenance, VersionInfo android, SplashBgImage splashBgImage, Boolean hideSplashLogo, Boolean articlesAsHome) {
        this.slogan = slogan;
        this.additionalRequirements = additionalRequirements;
        this.maintenance = maintenance;
        this.android = android;
        this.splashBgImage = splashBgImage;
        this.hideSplashLogo = hideSplashLogo;
        this.articlesAsHome = articlesAsHome;
    }

    public final AppSettings2 getAdditionalRequirements() {
        return this.additionalRequirements;
    }

    public final VersionInfo getAndroid() {
        return this.android;
    }

    public final Boolean getArticlesAsHome() {
        return this.articlesAsHome;
    }

    public final Boolean getHideSplashLogo() {
        return this.hideSplashLogo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final MaintenanceStatus getMaintenance() {
        return this.maintenance;
    }

    public final String getSlogan() {
        return this.slogan;
    }

    public final SplashBgImage getSplashBgImage() {
        return this.splashBgImage;
    }

    /**
     * The slogan goes first as a plain string, which writeString can carry as null by itself. Each
     * later field is preceded by 0 when absent, or by 1 followed by its data when present.
     * Example: a config with only slogan and hideSplashLogo set writes the slogan, four 0s, the
     * helper's output for the Boolean, then one more 0.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.slogan);
        AppSettings2 additionalRequirements = this.additionalRequirements;
        if (additionalRequirements == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            additionalRequirements.writeToParcel(dest, flags);
        }

        MaintenanceStatus maintenance = this.maintenance;
        if (maintenance == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            maintenance.writeToParcel(dest, flags);
        }

        VersionInfo android = this.android;
        if (android == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            android.writeToParcel(dest, flags);
        }

        SplashBgImage splashBgImage = this.splashBgImage;
        if (splashBgImage == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            splashBgImage.writeToParcel(dest, flags);
        }

        // For the two Booleans, the presence marker 1 is handed to
        // LogFormatter.writeFlagAndBoolean together with the value, while the null case writes its
        // 0 directly.
        Boolean flag = this.hideSplashLogo;
        if (flag == null) {
            dest.writeInt(0);
        } else {
            LogFormatter.writeFlagAndBoolean(dest, 1, flag);
        }

        flag = this.articlesAsHome;
        if (flag == null) {
            dest.writeInt(0);
        } else {
            LogFormatter.writeFlagAndBoolean(dest, 1, flag);
        }

    }
}
