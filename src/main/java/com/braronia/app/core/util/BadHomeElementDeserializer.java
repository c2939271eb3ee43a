/*
 * Gson deserializer that parses an ApiHomeElement with a fresh Gson and logs the raw JSON first.
 * If parsing throws any exception, it logs the error and returns null instead of failing the
 * enclosing parse.
 */
package com.braronia.app.core.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import logging.AppLogger;

import app.model.ApiHomeElement;

public final class BadHomeElementDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        ApiHomeElement apiHomeElement = null;
        try {
            AppLogger.logger.log("parsing ApiHomeElement " + jsonElement);
            apiHomeElement = (ApiHomeElement) new Gson().fromJson(jsonElement, ApiHomeElement.class);
        } catch (Exception e) {
            AppLogger.logger.error(e, "Bad ApiHomeElement " + jsonElement);
        }
        // Null means either that parsing failed or that Gson produced null for the input, so
        // callers must handle a null element.
        return apiHomeElement;
    }
}
