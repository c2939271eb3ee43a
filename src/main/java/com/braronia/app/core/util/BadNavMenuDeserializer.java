/*
 * Parses an ApiNavMenu with a fresh Gson that has no custom adapters, and logs the raw JSON first.
 * Any exception is logged and turned into a null result rather than thrown.
 */
package com.braronia.app.core.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import logging.AppLogger;

import app.model.ApiNavMenu;

public final class BadNavMenuDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        ApiNavMenu apiNavMenu = null;
        try {
            AppLogger.logger.log("parsing ApiNavMenu " + jsonElement);
            apiNavMenu = (ApiNavMenu) new Gson().fromJson(jsonElement, ApiNavMenu.class);
        } catch (Exception e) {
            AppLogger.logger.error(e, "Bad ApiNavMenu " + jsonElement);
        }
        // The result is null both when parsing failed and when Gson returns null for a JSON null
        // input.
        return apiNavMenu;
    }
}
