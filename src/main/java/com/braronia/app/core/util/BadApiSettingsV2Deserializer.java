/*
 * Gson deserializer that turns a JSON element into a BrandingConfig using a fresh Gson with no
 * custom adapters, and logs the raw input before trying. If that parse throws, it logs the
 * failure, removes the brandedAppHome and brandedAppNavMenu keys and parses the remainder once
 * more.
 */
package com.braronia.app.core.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import logging.AppLogger;

import app.model.BrandingConfig;

public final class BadApiSettingsV2Deserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        BrandingConfig brandingConfig = null;
        try {
            AppLogger.logger.log("parsing ApiSettingsV2 " + jsonElement);
            brandingConfig = (BrandingConfig) new Gson().fromJson(jsonElement, BrandingConfig.class);
        } catch (Exception e) {
            AppLogger.logger.error(e, "Bad ApiSettingsV2 " + jsonElement);
            // Retry without the branded app home and navigation menu sections
            JsonObject asJsonObject = jsonElement != null ? jsonElement.getAsJsonObject() : null;
            if (asJsonObject != null && asJsonObject.has("brandedAppHome")) {
                asJsonObject.remove("brandedAppHome");
            }
            if (asJsonObject != null && asJsonObject.has("brandedAppNavMenu")) {
                asJsonObject.remove("brandedAppNavMenu");
            }
            // This second parse has no try, so an error in any other field still reaches the
            // caller.
            brandingConfig = new Gson().fromJson(asJsonObject, BrandingConfig.class);
        }
        return brandingConfig;
    }
}
