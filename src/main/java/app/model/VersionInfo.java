/*
 * Holds one nullable critical version that Gson reads and that is passed as a Parcelable. The
 * no-arg constructor sets it to 0, not null. A null value is written as a lone 0 marker; otherwise
 * marker 1 goes to LogFormatter along with the value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;
import e2.LogFormatter;

public final class VersionInfo implements Parcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new CreatorFactory(19);
    @SerializedName("criticalVersion")
    private Integer criticalVersion;

    public VersionInfo() {
        // The int 0 is autoboxed, so instances built here are never null and always write marker 1
        // plus the value.
        this(0);
    }

    public VersionInfo(Integer criticalVersion) {
        this.criticalVersion = criticalVersion;
    }

    public final Integer getCriticalVersion() {
        return this.criticalVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Integer version = this.criticalVersion;
        // The reader must check this marker first; a null value writes no version int after it.
        if (version == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentInt(parcel, 1, version);
        }
    }
}
