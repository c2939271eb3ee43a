/*
 * Message state with no content: the text is always null, so every Unknown equals every other,
 * hashes to 0 and prints Unknown(msg=null).
 */
package app.checkout5;

import kotlin.jvm.internal.Intrinsics;

public final class Unknown extends MessageState {
    /**
     * Always null here, so equals, hashCode and toString follow the same pattern as the other
     * message states.
     */
    public final String msg8;

    public Unknown() {
        super(null);
        this.msg8 = null;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unknown)) {
            return false;
        }
        Unknown unknown = (Unknown) other;
        String str = unknown.msg8;
        return Intrinsics.areEqual(this.msg8, str);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.msg8;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("Unknown(msg=");
        sb.append((Object) this.msg8);
        sb.append(")");
        return sb.toString();
    }
}
