/*
 * Holds one promotion as Gson reads it from JSON: title, description, url, image, callAction, an
 * optional featured flag and a uuid. The no-argument constructor leaves uuid as "" and the other
 * fields null until Gson sets them. equals compares all seven fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import parcel.CreatorFactory;

public final class Promotion implements Parcelable {
    @SerializedName(value="title")
    private String title;
    @SerializedName(value="description")
    private String description;
    @SerializedName(value="url")
    private String url;
    @SerializedName(value="image")
    private String image;
    @SerializedName(value="callAction")
    private String callAction;
    /**
     * Boxed, so getFeatured returns null when the JSON has no such key.
     */
    @SerializedName(value="isFeatured")
    private Boolean isFeatured;
    @SerializedName(value="uuid")
    private String uuid;

    public static final Creator<Promotion> CREATOR = new CreatorFactory(28);

    /**
     * Gson calls this constructor when it exists, so a JSON object without a uuid key keeps ""
     * instead of null.
     */
    public Promotion() {
        this.uuid = "";
    }

    public final String getCallAction() {
        return this.callAction;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Boolean getFeatured() {
        return this.isFeatured;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(1);
    }

    /**
     * Every field is compared null-safely, so two promotions whose fields are null in the same
     * places and equal elsewhere are equal; any other type, or null, gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Promotion)) {
            return false;
        }
        Promotion promotion = (Promotion) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(promotion.uuid, this.uuid) && kotlin.jvm.internal.Intrinsics.areEqual(promotion.callAction, this.callAction) && kotlin.jvm.internal.Intrinsics.areEqual(promotion.image, this.image) && kotlin.jvm.internal.Intrinsics.areEqual(promotion.url, this.url) && kotlin.jvm.internal.Intrinsics.areEqual(promotion.title, this.title) && kotlin.jvm.internal.Intrinsics.areEqual(promotion.description, this.description) && kotlin.jvm.internal.Intrinsics.areEqual(promotion.isFeatured, this.isFeatured);
    }
}
