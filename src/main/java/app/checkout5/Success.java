/*
 * Result variant wrapping a ListItem; equality and hashCode follow that item, null included, and
 * its own toString overrides the label built in Result.
 */
package app.checkout5;

import kotlin.jvm.internal.Intrinsics;
import app.event.ListItem;

public final class Success extends Result {
    public final ListItem method;

    public Success(ListItem listItem) {
        this.method = listItem;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success success = (Success) other;
        return Intrinsics.areEqual(this.method, success.method);
    }

    @Override // java.lang.Object
    public int hashCode() {
        ListItem listItem = this.method;
        // A null item hashes to 0, consistent with equals treating two null items as equal.
        if (listItem == null) {
            return 0;
        }
        return listItem.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Success(method=" + this.method + ")";
    }
}
