/*
 * Message state that carries one text, with equality, hashing and toString all based on that text
 * and null accepted.
 */
package app.checkout5;

import kotlin.jvm.internal.Intrinsics;

public final class Loading extends MessageState {
    /**
     * Holds the same text given to the MessageState constructor; the overrides below use this
     * field, not the inherited msg.
     */
    public final String msg4;

    public Loading(String str) {
        super(str);
        this.msg4 = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loading)) {
            return false;
        }
        Loading loading = (Loading) other;
        String str = loading.msg4;
        return Intrinsics.areEqual(this.msg4, str);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.msg4;
        // A null text hashes to 0, so two instances with null texts share a hash, as equals
        // requires.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("Loading(msg=");
        sb.append((Object) this.msg4);
        sb.append(")");
        return sb.toString();
    }
}
