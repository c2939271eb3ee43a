/*
 * Builds a lookup once, at class load, from the ordinal of each Type constant to a fixed number
 * from 1 to 10, for code that branches on Type.
 */
package app.settings;

import com.braronia.app.core.models.Type;

public abstract class ModelTypeMap {

    // Maps each Type ordinal to its switch case index.
    public static final int[] $SwitchMap$com$soo$app$core$models$Type;

    static {
        // Sized to the constant count at run time, so constants without an entry keep 0.
        int[] map = new int[Type.values().length];
        // Each entry has its own try so that a constant absent from Type at run time leaves its
        // slot 0 without stopping the rest.
        try {
            map[Type.greeting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Type.lastOrder.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Type.balance.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Type.rewards.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Type.discountedItems.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Type.featuredItems.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Type.featuredArticles.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[Type.moreArticles.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[Type.featuredEvents.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[Type.tickets.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Published only after all entries are filled; for example, the featuredEvents slot reads
        // 9.
        $SwitchMap$com$soo$app$core$models$Type = map;
    }
}
