/*
 * Tournament record whose fields map to JSON names through Gson's SerializedName and which passes
 * between Android components as a Parcelable. The parcel constructor reads four strings in the
 * order writeToParcel writes them. On API 26 and up it then rewrites endTime as ISO_DATE_TIME text
 * when it can parse it; otherwise the raw string stays.
 */
package app.tournament;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import j$.time.ZonedDateTime;
import j$.time.format.DateTimeFormatter;
import j$.time.format.DateTimeParseException;

import kotlin.jvm.internal.Intrinsics;

public final class Tournament implements Parcelable {
    @SerializedName("id")
    public final String tournamentId;
    @SerializedName("tournament_end_time")
    public String endTime;
    @SerializedName("tournament_title")
    public final String title;
    @SerializedName("tournament_payload")
    public final String payload;

    public static final TournamentCreator CREATOR = new TournamentCreator();

    public Tournament(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        var tournamentId = parcel.readString();
        var endt = parcel.readString();
        var title = parcel.readString();
        var payload = parcel.readString();

        this.tournamentId = tournamentId;
        this.endTime = endt;
        this.title = title;
        this.payload = payload;
        ZonedDateTime time = null;
        if (endt != null && Build.VERSION.SDK_INT >= 26) {
            try {
                // An end time that fails this pattern is parsed again with ISO_DATE_TIME.
                time = ZonedDateTime.parse(endt, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
            } catch (DateTimeParseException e) {
                time = ZonedDateTime.parse(endt, DateTimeFormatter.ISO_DATE_TIME);
            }
        }
        // setEndTime rewrites endTime only for a non-null time, so a null or unparsed value keeps
        // the raw string from the parcel.
        this.setEndTime(time);
    }

    public final void setEndTime(ZonedDateTime zonedDateTime) {
        if (Build.VERSION.SDK_INT >= 26 && zonedDateTime != null) {
            this.endTime = zonedDateTime.format(DateTimeFormatter.ISO_DATE_TIME);
        }
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.tournamentId);
        // Writes the four strings in the order the parcel constructor reads them; changing one
        // side means changing the other.
        out.writeString(this.endTime);
        out.writeString(this.title);
        out.writeString(this.payload);
    }
}
