/*
 * Reads the back end's replies two ways: error bodies through `AppUtils.parseServerResponse` and
 * `extractErrorMessage`, and config JSON through a Gson with the app's lenient deserializers
 * registered. The error cases cover an object error, a string error and a body that is not JSON;
 * the config cases show a malformed home section nulling the branding's lists while other fields
 * survive, a bad list element read as null, and Double strings parsed or read as zero.
 */
package com.braronia.app.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.braronia.app.core.data.serverData.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import app.model.ApiHomeElement;
import app.model.ApiNavMenu;
import app.model.BrandingConfig;
import app.util2.AppUtils;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

/** The back end's replies read through the app's own Gson deserializers. */
public class DeserializersTest {
    /**
     * Media type given to every ResponseBody built below.
     */
    private static final MediaType JSON = MediaType.get("application/json");

    /** A Gson with the lenient deserializers registered for the types they are written for. */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(BrandingConfig.class, new BadApiSettingsV2Deserializer())
            .registerTypeAdapter(ApiHomeElement.class, new BadHomeElementDeserializer())
            .registerTypeAdapter(ApiNavMenu.class, new BadNavMenuDeserializer())
            .registerTypeAdapter(Double.class, new BadDoubleDeserializer())
            .create();

    /**
     * Each of the three bodies goes through the same parse, and only its shape differs.
     */
    @Test
    public void errorBodyIsReadWhetherErrorIsTextOrObject() {
        // The nested `error.message` is read as the error string, the numeric code comes back as
        // the string "422", and `error_code` "incorrect_address" marks it as a billing address
        // error.
        BaseResponse objectError = AppUtils.parseServerResponse(ResponseBody.create(
                "{\"status\":\"error\",\"message\":\"Invalid address\",\"code\":422,"
                        + "\"error_code\":\"incorrect_address\",\"error\":{\"message\":\"Street not found\"}}", JSON));
        assertEquals("error", objectError.getStatus());
        assertEquals("422", objectError.getCode());
        assertEquals("Street not found", objectError.getErrorString());
        assertTrue(objectError.isBillAddressError());

        // When `error` is a plain string, `extractErrorMessage` returns that string rather than
        // the top-level message.
        BaseResponse textError = AppUtils.parseServerResponse(ResponseBody.create(
                "{\"status\":\"error\",\"message\":\"Login failed\",\"error\":\"Wrong password\"}", JSON));
        assertEquals("Wrong password", AppUtils.extractErrorMessage(textError));

        // Plain text does not fail the parse: the status stays null and the message falls back to
        // the raw body.
        BaseResponse notJson = AppUtils.parseServerResponse(ResponseBody.create("Bad Gateway", JSON));
        assertNull(notJson.getStatus());
        assertEquals("Bad Gateway", AppUtils.extractErrorMessage(notJson));
    }

    /**
     * Uses GSON, so each type is read by its registered deserializer.
     */
    @Test
    public void brandingSurvivesABrokenHomeSectionAndBadNumbersReadAsZero() {
        // The home section's `sortOrder` is the text "first", not a number.
        BrandingConfig config = GSON.fromJson("{\"donate_url\":\"https://example.org/give\","
                + "\"appearance\":{\"mode\":\"dark\",\"searchEnabled\":false},"
                + "\"brandedAppNavMenu\":[{\"id\":\"home\",\"name\":\"Home\",\"sortOrder\":1}],"
                + "\"brandedAppHome\":[{\"id\":\"greeting\",\"sortOrder\":\"first\"}]}", BrandingConfig.class);
        assertEquals("https://example.org/give", config.getDonateUrl());
        assertEquals("dark", config.getAppearance().getMode());
        // The bad home entry nulls the home list and, as the next assertion shows, the well-formed
        // nav menu too, while donate URL and appearance are still read.
        assertNull(config.getBrandedAppHome());
        assertNull(config.getBrandedAppNavMenu());

        // Reading the list directly keeps its length: the good element is parsed and the one with
        // `sortOrder` "x" becomes null.
        List<ApiHomeElement> home = GSON.fromJson("[{\"id\":\"greeting\",\"sortOrder\":1},{\"id\":\"balance\",\"sortOrder\":\"x\"}]",
                new TypeToken<List<ApiHomeElement>>() { }.getType());
        assertEquals("greeting", home.get(0).getId());
        assertNull(home.get(1));

        // The Double deserializer parses "2.5" from a string and turns non-numeric "n/a" into 0.0
        // rather than throwing.
        Map<String, Double> prices = GSON.fromJson("{\"fee\":\"2.5\",\"tip\":\"n/a\"}", new TypeToken<Map<String, Double>>() { }.getType());
        assertEquals(2.5, prices.get("fee"), 0.0);
        assertEquals(0.0, prices.get("tip"), 0.0);
    }
}
