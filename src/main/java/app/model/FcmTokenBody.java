/*
 * Request body holding a push registration id under the JSON name registration_id, with value
 * equality on that id.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import text.LayoutInflaters;

public final class FcmTokenBody {

    @SerializedName("registration_id")
    private String registrationId;

    public FcmTokenBody() {
        this((String) null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FcmTokenBody)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.registrationId, ((FcmTokenBody)object).registrationId);
    }

    /**
     * Matches equals: it returns the id's hash, or 0 when the id is null, so two bodies without an
     * id are equal and hash alike.
     */
    @Override
    public final int hashCode() {
        String s = this.registrationId;
        return s == null ? 0 : s.hashCode();
    }

    @Override
    public final String toString() {
        return LayoutInflaters.concat("FcmTokenBody:  registration_id ", this.registrationId);
    }

    /**
     * Stores the id as given; the no-argument constructor passes null.
     */
    public FcmTokenBody(String s) {
        super();
        this.registrationId = s;
    }
}
