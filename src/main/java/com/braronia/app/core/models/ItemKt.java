/*
 * True only when z is true and the item is in stock; item is never read when z is false.
 */
package com.braronia.app.core.models;

public final class ItemKt {
    public static final boolean itemAvailable(Item item, boolean z) {
        return z && !item.isOutOfStock();
    }
}
