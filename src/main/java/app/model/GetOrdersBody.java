/*
 * Request body carrying an optional merchant uuid under the JSON name merchantUuid, compared and
 * hashed by that value alone.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import text.LayoutInflaters;

public final class GetOrdersBody {

    @SerializedName("merchantUuid")
    private String merchantUuid;

    public GetOrdersBody() {
        // Starts as null, and no method in this class assigns it again.
        this.merchantUuid = null;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }

        if(!(object0 instanceof GetOrdersBody)) {
            return false;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(this.merchantUuid, ((GetOrdersBody)object0).merchantUuid);
    }

    @Override
    public final int hashCode() {
        // A null uuid hashes to 0, consistent with equals treating two null uuids as equal.
        return this.merchantUuid == null ? 0 : this.merchantUuid.hashCode();
    }

    @Override
    public final String toString() {
        return LayoutInflaters.wrap("GetOrdersBody(merchantUuid=", this.merchantUuid, ")");
    }
}
