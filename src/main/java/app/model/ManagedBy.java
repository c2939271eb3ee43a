/*
 * Holds a name, a regular and a dark-mode image URL, a link and an optional position, read by Gson
 * and written to a Parcel. Callers pick the image through getImageUrl with the current theme.
 * writeToParcel emits the four strings in field order, followed by the position behind a null
 * marker.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import e2.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ManagedBy implements Parcelable {
    @SerializedName("name")
    private String name;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("darkModeImageUrl")
    private String darkModeImageUrl;

    @SerializedName("link")
    private String link;

    /**
     * Without a SerializedName annotation, Gson maps this field to the JSON key position. It is
     * public and final, so it is read directly rather than through a getter.
     */
    public final Integer position;

    public static final Parcelable.Creator<ManagedBy> CREATOR =
            new ParcelCreator(23);

    public ManagedBy(String name, String imageUrl, String darkModeImageUrl, String link, Integer position) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.darkModeImageUrl = darkModeImageUrl;
        this.link = link;
        this.position = position;
    }

    // Dark mode falls back to the regular image when no dark variant is set.
    public final String getImageUrl(boolean isDarkMode) {
        return isDarkMode && this.darkModeImageUrl != null ? this.darkModeImageUrl : this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.name);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.darkModeImageUrl);
        parcel.writeString(this.link);
        Integer pos = this.position;
        // Null writes a lone 0; otherwise the helper gets marker 1 and the value.
        if (pos == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writeFlaggedInt(parcel, 1, pos);
        }
    }

    /**
     * Delegates through the int constructor, whose argument is discarded, so all five fields end
     * up null.
     */
    public ManagedBy() {
        this(0);
    }

    public ManagedBy(int ignored) {
        this(null, null, null, null, null);
    }
}
