/*
 * Message state whose text is always null and which may carry an Announcement; equality, hashing
 * and toString use the text and the announcement.
 */
package app.checkout5;

import com.braronia.app.core.models.Announcement;
import kotlin.jvm.internal.Intrinsics;

public final class Open extends MessageState {
    public final Announcement announcement;
    public final String msg7;

    /**
     * The int is a bit mask of defaults: when the bit with value 2 is set, the announcement
     * argument is dropped and null is stored instead, so i = 2 gives a null announcement while i =
     * 0 keeps the one passed.
     */
    public Open(Announcement announcement, int i) {
        super(null);
        Announcement announcement1 = (i & 2) != 0 ? null : announcement;
        this.msg7 = null;
        this.announcement = announcement1;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Open)) {
            return false;
        }
        Open open = (Open) other;
        String str = open.msg7;
        return Intrinsics.areEqual(this.msg7, str) && Intrinsics.areEqual(this.announcement, open.announcement);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.msg7;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Announcement announcement = this.announcement;
        return iHashCode + (announcement != null ? announcement.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "Open(msg=" + ((Object) this.msg7) + ", announcement=" + this.announcement + ")";
    }
}
