/*
 * Three legal text values, gbpr, terms and policy, filled from JSON by Gson names and writable to
 * a Parcel; any of them may be null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class LegalInfo implements Parcelable {

    @SerializedName("gbpr")
    private String gbpr;
    @SerializedName("terms")
    private String terms;
    @SerializedName("policy")
    private String policy;

    public static final Parcelable.Creator<LegalInfo> CREATOR = new ParcelCreator2(18);

    public LegalInfo() {
        this(null, null, null);
    }

    public final String getGbpr() {
        return this.gbpr;
    }

    public final String getPolicy() {
        return this.policy;
    }

    public final String getTerms() {
        return this.terms;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings in the order gbpr, terms, policy with writeString, which accepts
     * null, so no presence markers are needed. The reader must follow the same order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.gbpr);
        dest.writeString(this.terms);
        dest.writeString(this.policy);
    }

    public LegalInfo(String gbpr, String terms, String policy) {
        this.gbpr = gbpr;
        this.terms = terms;
        this.policy = policy;
    }
}
