/*
 * Message state with one text, compared, hashed and printed by that text alone; a null text is
 * allowed.
 */
package app.checkout5;

import kotlin.jvm.internal.Intrinsics;

public final class NotFound extends MessageState {
    /**
     * Holds the same text handed to MessageState; equals, hashCode and toString read this copy.
     */
    public final String msg6;

    public NotFound(String str) {
        super(str);
        this.msg6 = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotFound)) {
            return false;
        }
        NotFound notFound = (NotFound) other;
        String str = notFound.msg6;
        return Intrinsics.areEqual(this.msg6, str);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.msg6;
        // Null yields 0, matching equals, which treats two null texts as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("NotFound(msg=");
        sb.append((Object) this.msg6);
        sb.append(")");
        return sb.toString();
    }
}
