/*
 * Message state that carries only a text; equality, hashing and toString all go by that text, and
 * null is allowed.
 */
package app.checkout5;

import kotlin.jvm.internal.Intrinsics;

public final class Close extends MessageState {
    /**
     * Copy of the text also passed to the MessageState constructor; the overrides below read this
     * field, not the inherited msg.
     */
    public final String msg3;

    public Close(String str) {
        super(str);
        this.msg3 = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Close)) {
            return false;
        }
        Close close = (Close) other;
        String str = close.msg3;
        return Intrinsics.areEqual(this.msg3, str);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.msg3;
        // A null text hashes to 0, consistent with equals treating two null texts as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("Close(msg=");
        sb.append((Object) this.msg3);
        sb.append(")");
        return sb.toString();
    }
}
