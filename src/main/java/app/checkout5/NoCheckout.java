/*
 * Message state carrying a text and an Announcement; equals compares both fields with
 * null-tolerant checks, and hashCode and toString are built from the same pair.
 */
package app.checkout5;

import com.braronia.app.core.models.Announcement;
import kotlin.jvm.internal.Intrinsics;

public final class NoCheckout extends MessageState {
    public final Announcement announcement;
    /**
     * Duplicates the inherited msg; the overrides read this field.
     */
    public final String msg5;

    public NoCheckout(String p, Announcement announcement) {
        super(p);
        this.msg5 = p;
        this.announcement = announcement;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoCheckout)) {
            return false;
        }
        NoCheckout noCheckout = (NoCheckout) other;
        String str = noCheckout.msg5;
        return Intrinsics.areEqual(this.msg5, str) && Intrinsics.areEqual(this.announcement, noCheckout.announcement);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.msg5;
        // The text hash is multiplied by 31 and the announcement hash is added, with null counting
        // as 0, so a null text with a null announcement hashes to 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Announcement announcement = this.announcement;
        return iHashCode + (announcement != null ? announcement.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "NoCheckout(msg=" + ((Object) this.msg5) + ", announcement=" + this.announcement + ")";
    }
}
