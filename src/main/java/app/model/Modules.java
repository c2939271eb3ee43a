/*
 * Holds four feature switches, for events, articles, donations and rewards, which Gson reads from
 * their is-prefixed JSON keys. The object is passed as a Parcelable. Equality and hashing cover
 * all four flags, and the parcel stores each one as an int 1 or 0 in declaration order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Modules implements Parcelable {
    @SerializedName("isEventsEnabled")
    private final boolean eventsEnabled;

    @SerializedName("isArticlesEnabled")
    private final boolean articlesEnabled;

    @SerializedName("isDonationsEnabled")
    private final boolean donationsEnabled;

    @SerializedName("isRewardsEnabled")
    private final boolean rewardsEnabled;

    public static final Parcelable.Creator<Modules> CREATOR =
            new ParcelCreator(28);

    public Modules(boolean eventsEnabled, boolean articlesEnabled, boolean donationsEnabled, boolean rewardsEnabled) {
        this.eventsEnabled = eventsEnabled;
        this.articlesEnabled = articlesEnabled;
        this.donationsEnabled = donationsEnabled;
        this.rewardsEnabled = rewardsEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Modules)) {
            return false;
        }
        Modules modules = (Modules) obj;
        return this.eventsEnabled == modules.eventsEnabled && this.articlesEnabled == modules.articlesEnabled && this.donationsEnabled == modules.donationsEnabled && this.rewardsEnabled == modules.rewardsEnabled;
    }

    public final boolean getArticlesEnabled() {
        return this.articlesEnabled;
    }

    public final boolean getDonationsEnabled() {
        return this.donationsEnabled;
    }

    public final boolean getEventsEnabled() {
        return this.eventsEnabled;
    }

    public final boolean getRewardsEnabled() {
        return this.rewardsEnabled;
    }

    @Override
    public int hashCode() {
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode returns, and folds
        // them with 31. The default, with only rewards on, hashes to ((1237 * 31 + 1237) * 31 +
        // 1237) * 31 + 1231 = 38079802.
        return ((((((this.eventsEnabled ? 1231 : 1237) * 31) + (this.articlesEnabled ? 1231 : 1237)) * 31) + (this.donationsEnabled ? 1231 : 1237)) * 31) + (this.rewardsEnabled ? 1231 : 1237);
    }

    @Override
    public String toString() {
        boolean events = this.eventsEnabled;
        boolean articles = this.articlesEnabled;
        boolean donations = this.donationsEnabled;
        boolean rewards = this.rewardsEnabled;
        return "Modules(isEventsEnabled=" + events + ", isArticlesEnabled=" + articles + ", isDonationsEnabled=" + donations + ", isRewardEnabled=" + rewards + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The four flags are written with no null markers, because primitives cannot be null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.eventsEnabled ? 1 : 0);
        parcel.writeInt(this.articlesEnabled ? 1 : 0);
        parcel.writeInt(this.donationsEnabled ? 1 : 0);
        parcel.writeInt(this.rewardsEnabled ? 1 : 0);
    }

    /**
     * Goes through the int constructor, whose argument is discarded. An instance Gson builds this
     * way keeps rewards enabled when that key is missing from the JSON.
     */
    public Modules() {
        this(0);
    }

    // Defaults: only rewards are enabled.
    public Modules(int ignored) {
        this(false, false, false, true);
    }
}
