/*
 * Receives a graph request's outcome: an SdkException on failure, or the JSON body on success.
 */
package app.login;

import graph.SdkException;

import org.json.JSONObject;

public interface GraphCallback {
    void onError(SdkException sdkException);

    void onSuccess(JSONObject jSONObject);
}
