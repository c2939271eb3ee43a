package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The "token" object of a {@link CardToken}; the app passes it on and reads none of its fields. */
public final class TokenDetails implements Parcelable {
    public static final Parcelable.Creator<TokenDetails> CREATOR = new ParcelCreator(2);

    public TokenDetails(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
