/*
 * Gson type token carrying BaseResponse for reflective deserialization.
 */
package app.settings;

import com.google.gson.reflect.TypeToken;

public final class ServerDataTypeToken extends TypeToken<com.braronia.app.core.data.serverData.BaseResponse> {
}
