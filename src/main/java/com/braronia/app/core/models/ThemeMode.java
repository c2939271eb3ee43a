package com.braronia.app.core.models;

import utils.CoroutineUtils;

import requirements.AdditionalRequirements;

public enum ThemeMode {
    light,
    dark,
    auto;

    private static final AdditionalRequirements $ENTRIES = CoroutineUtils.entriesOf(values());

    public static AdditionalRequirements getEntries() {
        return $ENTRIES;
    }
}
