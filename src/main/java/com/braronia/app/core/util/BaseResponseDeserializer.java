/*
 * Builds a BaseResponse from a JSON object by reading the optional status, message, code and
 * error_code fields as strings and folding the error field into one string. A missing key becomes
 * null rather than an error. The five values go to the constructor in a fixed order, so reordering
 * them changes which property gets which value.
 */
package com.braronia.app.core.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import com.braronia.app.core.data.serverData.BaseResponse;

public final class BaseResponseDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        String asString = null;
        // A null argument fails at once with a named parameter rather than later with a bare
        // NullPointerException.
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        Intrinsics.checkNotNullParameter(type, "typeOfT");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "context");
        // Throws IllegalStateException if the body is not a JSON object, for example an array.
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        JsonElement jsonElement2 = asJsonObject.get("status");
        // getAsString also accepts numbers and booleans, so a status of 200 becomes "200". A key
        // present with JSON null throws here instead of mapping to null.
        String asString3 = jsonElement2 != null ? jsonElement2.getAsString() : null;
        JsonElement jsonElement3 = asJsonObject.get("message");
        String asString4 = jsonElement3 != null ? jsonElement3.getAsString() : null;
        JsonElement jsonElement4 = asJsonObject.get("code");
        String asString5 = jsonElement4 != null ? jsonElement4.getAsString() : null;
        JsonElement jsonElement5 = asJsonObject.get("error_code");
        String asString6 = jsonElement5 != null ? jsonElement5.getAsString() : null;
        JsonElement jsonElement6 = asJsonObject.get("error");
        // "error" is either a plain string or an object carrying a message
        if (jsonElement6 != null) {
            // For example, {"error":"expired"} and {"error":{"message":"expired"}} both give
            // "expired", while a numeric error or an array leaves it null.
            if (jsonElement6.isJsonPrimitive() && jsonElement6.getAsJsonPrimitive().isString()) {
                asString = jsonElement6.getAsString();
            } else if (jsonElement6.isJsonObject()) {
                JsonElement jsonElement7 = jsonElement6.getAsJsonObject().get("message");
                if (jsonElement7 != null) {
                    asString = jsonElement7.getAsString();
                }
            }
        }
        return new BaseResponse(asString3, asString4, asString5, asString6, asString);
    }
}
