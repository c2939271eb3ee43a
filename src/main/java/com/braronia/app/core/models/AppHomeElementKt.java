/*
 * Null-safe helpers for a home element: one reports whether it has a non-blank section title, the
 * other gives its position, or 0 when the element is absent.
 */
package com.braronia.app.core.models;

import kotlin.text.StringsKt;

public final class AppHomeElementKt {
    public static final <T> boolean hasTitle(AppHomeElement<T> appHomeElement) {
        CharSequence charSequence;
        if (appHomeElement != null) {
            String sectionTitle = appHomeElement.getSectionTitle();
            if (sectionTitle != null) {
                // Trimming makes a whitespace-only title such as "  " count as missing. A null
                // element or a null title also gives false.
                charSequence = StringsKt.trim(sectionTitle).toString();
                boolean hasTitile = !(charSequence == null || charSequence.length() == 0);
                return hasTitile;
            }
        }
        charSequence = null;
        boolean hasTitile = !(charSequence == null || charSequence.length() == 0);
        return hasTitile;
    }

    public static final <T> int pos(AppHomeElement<T> appHomeElement) {
        return appHomeElement != null ? appHomeElement.getPosition() : 0;
    }
}
