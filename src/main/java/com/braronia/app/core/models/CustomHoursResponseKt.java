/*
 * Looks up an ID's hours status in a custom-hours map and logs it. The ID counts as available
 * unless that status is exactly "close".
 */
package com.braronia.app.core.models;

import java.util.Map;
import java.util.Objects;

import logging.AppLogger;

public final class CustomHoursResponseKt {
    public static final boolean available(CustomHoursResponse customHoursResponse, String str) {
        Map<String, String> customHours;
        String str2;
        if (customHoursResponse == null || (customHours = customHoursResponse.getCustomHours()) == null) {
            str2 = null;
        } else {
            str2 = customHours.get(str);
        }
        AppLogger appLogger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append("Hours status ");
        builder.append(str2);
        builder.append(" for ID ");
        builder.append(str);
        appLogger.log(builder.toString());
        // The comparison is case-sensitive. A missing entry, a null response or "Close" all give
        // true; only "close" gives false.
        return !Objects.equals(str2, "close");
    }
}
