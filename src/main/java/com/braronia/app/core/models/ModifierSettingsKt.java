/*
 * Null-safe reads of modifier settings, with defaults of false for minimized, true for qtyForAll
 * and false for qtyForZeroPrice.
 */
package com.braronia.app.core.models;

public final class ModifierSettingsKt {
    public static final boolean minimized(ModifierSettings modifierSettings) {
        Boolean minimized;
        // A stored null minimized flag also gives false, not only a null settings object.
        if (modifierSettings == null || (minimized = modifierSettings.getMinimized()) == null) {
            return false;
        }
        return minimized;
    }

    public static final boolean qtyForAll(ModifierSettings modifierSettings) {
        return modifierSettings != null ? modifierSettings.getQtyForAll() : true;
    }

    public static final boolean qtyForZeroPrice(ModifierSettings modifierSettings) {
        return modifierSettings != null ? modifierSettings.getQtyForZeroPrice() : false;
    }
}
