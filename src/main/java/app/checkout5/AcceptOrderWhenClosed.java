/*
 * Message state that carries a text and an Announcement with value equality: two instances are
 * equal when both the text and the announcement match by null-tolerant comparison, and hashCode
 * and toString use the same two fields.
 */
package app.checkout5;

import com.braronia.app.core.models.Announcement;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptOrderWhenClosed extends MessageState {
    public final Announcement announcement;
    /**
     * Holds the same value passed to the MessageState constructor; equals, hashCode and toString
     * read this field rather than the inherited msg.
     */
    public final String msg2;

    public AcceptOrderWhenClosed(String p, Announcement announcement) {
        super(p);
        this.msg2 = p;
        this.announcement = announcement;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceptOrderWhenClosed)) {
            return false;
        }
        AcceptOrderWhenClosed acceptOrderWhenClosed = (AcceptOrderWhenClosed) other;
        String str = acceptOrderWhenClosed.msg2;
        return Intrinsics.areEqual(this.msg2, str) && Intrinsics.areEqual(this.announcement, acceptOrderWhenClosed.announcement);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.msg2;
        // Null fields hash as 0, so a null text with a null announcement gives 0 * 31 + 0 = 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Announcement announcement = this.announcement;
        return iHashCode + (announcement != null ? announcement.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "AcceptOrderWhenClosed(msg=" + ((Object) this.msg2) + ", announcement=" + this.announcement + ")";
    }
}
