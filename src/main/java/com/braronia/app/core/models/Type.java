/*
 * Enumerates section kinds such as greeting, cart, balance, rewards and tickets, with unknown as
 * an extra constant, and exposes them through an EnumEntries list.
 */
package com.braronia.app.core.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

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

    /**
     * Built once when the class loads, so every getEntries call returns the same list in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
