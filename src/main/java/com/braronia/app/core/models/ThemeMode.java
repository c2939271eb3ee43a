/*
 * Enumerates the three theme settings, light, dark and auto, and exposes them as an EnumEntries
 * list built once from values().
 */
package com.braronia.app.core.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ThemeMode {
    light,
    dark,
    auto;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
