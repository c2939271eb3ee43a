/*
 * Gson deserializer that reads a JSON number or numeric string as a Double. It logs and returns
 * 0.0 when the text is not a valid number, and returns null when the element itself is null.
 */
package com.braronia.app.core.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import logging.AppLogger;

public final class BadDoubleDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement != null) {
            try {
                String asString = jsonElement.getAsString();
                if (asString != null) {
                    // getAsString lets both 3.5 and "3.5" parse to 3.5, while "abc" throws
                    // NumberFormatException and yields 0.0.
                    return Double.valueOf(Double.parseDouble(asString));
                }
            } catch (NumberFormatException e) {
                AppLogger.logger.log("data " + jsonElement);
                AppLogger.logger.record(e);
                return Double.valueOf(0.0d);
            }
        }
        return null;
    }
}
