/*
 * Looks up one home-screen element by its Type tag from an EnhanceHomeSettings. A single private
 * generic helper walks the settings' element list and returns the first element whose type()
 * matches. Each public accessor pins one Type together with the payload type the caller expects.
 * Every accessor returns null when the settings, its element list or a matching element is absent.
 */
package com.braronia.app.core.models;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import app.model.Coupon;
import app.model.CartItem;
import app.model.Discount2;

public final class EnhanceHomeSettingsKt {
    /**
     * The returned element is cast to AppHomeElement<T> without checking its payload. A caller
     * that pairs a Type with the wrong payload type gets a ClassCastException only when it reads
     * the value.
     */
    private static final <T>AppHomeElement<T> appHomeElement (EnhanceHomeSettings enhanceHomeSettings, Type type)  {
        Iterable elements;
        AppHomeElement element;
        Object obj=null;
        // A null settings object or a null element list both yield null rather than an exception.
        if (enhanceHomeSettings != null && (elements = enhanceHomeSettings.getElements()) != null) {
            Iterator iterator = elements.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Matching uses reference equality on type(). The scan stops at the first hit,
                    // so later elements with the same Type are never returned.
                    if (((AppHomeElement<?>) next).type() == type) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            // If the loop ran out without a match, obj is still null, so the result is null.
            element = (AppHomeElement) obj;
        } else {
            element = null;
        }
        return (AppHomeElement<T>) element;
    }

    /**
     * The balance payload is declared as a raw Pair, so its component types are not stated here.
     */
    public static final AppHomeElement<Pair> balanceElement(EnhanceHomeSettings enhanceHomeSettings) {
        return appHomeElement(enhanceHomeSettings, Type.balance);
    }

    public static final AppHomeElement<ArrayList<CartItem>> cartElement(EnhanceHomeSettings enhanceHomeSettings) {
        return appHomeElement(enhanceHomeSettings, Type.cart);
    }
    public static final AppHomeElement<ArrayList<Coupon>> discountItemsElement(EnhanceHomeSettings enhanceHomeSettings) {
        return appHomeElement(enhanceHomeSettings, Type.discountedItems);
    }

    /**
     * The article, event and ticket elements carry a raw Flow payload.
     */
    public static final AppHomeElement<Flow> featuredArticlesElement(EnhanceHomeSettings enhanceHomeSettings) {
        return appHomeElement(enhanceHomeSettings, Type.featuredArticles);
    }

    public static final AppHomeElement<Flow> featuredEventsElement(EnhanceHomeSettings enhanceHomeSettings) {
        return appHomeElement(enhanceHomeSettings, Type.featuredEvents);
    }

    public static final AppHomeElement<ArrayList<Item>> featuredItemsElement(EnhanceHomeSettings enhanceHomeSettings) {
        return appHomeElement(enhanceHomeSettings, Type.featuredItems);
    }

    public static final AppHomeElement<String> greetingElement(EnhanceHomeSettings enhanceHomeSettings) {
        return appHomeElement(enhanceHomeSettings, Type.greeting);
    }

    public static final AppHomeElement<ArrayList<FullOrder>> lastOrderElement(EnhanceHomeSettings enhanceHomeSettings) {
        return appHomeElement(enhanceHomeSettings, Type.lastOrder);
    }

    public static final AppHomeElement<Flow> moreArticlesElement(EnhanceHomeSettings enhanceHomeSettings) {
        return appHomeElement(enhanceHomeSettings, Type.moreArticles);
    }

    public static final AppHomeElement<ArrayList<Discount2>> rewardsElement(EnhanceHomeSettings enhanceHomeSettings) {
        return appHomeElement(enhanceHomeSettings, Type.rewards);
    }

    public static final AppHomeElement<Flow> ticketsElement(EnhanceHomeSettings enhanceHomeSettings) {
        return appHomeElement(enhanceHomeSettings, Type.tickets);
    }
}
