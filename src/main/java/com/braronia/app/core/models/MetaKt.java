/*
 * hasNext is false for a null meta or when perPage exceeds pageSize; equal values give true, for
 * example 20 and 20.
 */
package com.braronia.app.core.models;

public final class MetaKt {
    public static final boolean hasNext(Meta meta) {
        boolean z = true;
        if (meta == null || meta.perPage() > meta.pageSize()) {
            z = false;
        }
        return z;
    }
}
