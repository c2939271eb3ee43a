/*
 * App configuration reply carrying branded-app, loyalty, rewards and settings objects mapped by
 * Gson. writeToParcel emits only these four fields, in declaration order, each preceded by a
 * presence flag. The inherited status and message fields are not written.
 */
package com.braronia.app.core.data.serverData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.BrandingConfig;
import app.model.LoyaltyProgram;
import app.model.LocationSettings;
import app.model.ParcelCreator2;
import app.model.PointsRule;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigResponse extends BaseResponse {

    /**
     * Must read the values in exactly the order writeToParcel writes them: brandedApp,
     * loyaltySettings, rewards, settings.
     */
    public static final Parcelable.Creator<AppConfigResponse> CREATOR = new ParcelCreator2(16);

    @SerializedName("branded_app")
    private LocationSettings brandedApp;

    @SerializedName("loyalty_settings")
    private LoyaltyProgram loyaltySettings;

    @SerializedName("rewards")
    private ArrayList<PointsRule> rewards;

    @SerializedName("settings")
    private BrandingConfig settings;

    public AppConfigResponse(LocationSettings locationSettings, LoyaltyProgram loyaltyProgram, ArrayList<PointsRule> arrayList, BrandingConfig brandingConfig) {
        this.brandedApp = locationSettings;
        this.loyaltySettings = loyaltyProgram;
        this.rewards = arrayList;
        this.settings = brandingConfig;
    }

    public final LocationSettings getBrandedApp() {
        return this.brandedApp;
    }

    public final LoyaltyProgram getLoyaltySettings() {
        return this.loyaltySettings;
    }

    public final ArrayList<PointsRule> getRewards() {
        return this.rewards;
    }

    public final BrandingConfig getSettings() {
        return this.settings;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // BaseResponse, android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        LocationSettings locationSettings = this.brandedApp;
        if (locationSettings == null) {
            // 0 marks a missing value; 1 marks a present one, followed by its own parcel data. A
            // reader must check the flag before reading each object.
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            locationSettings.writeToParcel(dest, i);
        }
        LoyaltyProgram loyaltyProgram = this.loyaltySettings;
        if (loyaltyProgram == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            loyaltyProgram.writeToParcel(dest, i);
        }
        ArrayList<PointsRule> arrayList = this.rewards;
        if (arrayList == null) {
            dest.writeInt(0);
        } else {
            // writeCollection receives the parcel, the value 1 and the list. Each element the
            // returned iterator yields is cast to PointsRule and written with its own
            // writeToParcel.
            Iterator it = LogFormatter.writeCollection(dest, 1, arrayList);
            while (it.hasNext()) {
                ((PointsRule) it.next()).writeToParcel(dest, i);
            }
        }
        BrandingConfig brandingConfig = this.settings;
        if (brandingConfig == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            brandingConfig.writeToParcel(dest, i);
        }
    }

    /**
     * Leaves every field null. Gson then fills only the keys present in the JSON, so absent
     * sections stay null.
     */
    public AppConfigResponse() {
        this(null, null, null, null);
    }
}
