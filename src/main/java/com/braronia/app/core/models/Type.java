package com.braronia.app.core.models;

import utils.CoroutineUtils;

import requirements.AdditionalRequirements;

public enum Type {
    greeting,
    lastOrder,
    cart,
    balance,
    rewards,
    discountedItems,
    featuredItems,
    featuredArticles,
    moreArticles,
    featuredEvents,
    tickets,
    unknown;

    private static final AdditionalRequirements $ENTRIES = CoroutineUtils.entriesOf(values());

    public static AdditionalRequirements getEntries() {
        return $ENTRIES;
    }
}
