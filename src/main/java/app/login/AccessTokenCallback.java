/*
 * Hands a finished graph request to a GraphCallback. A response with an error passes its cause to
 * onError and stops. Otherwise the JSON body is cached in SwitchMaps.tokenCache under this access
 * token, then passed to onSuccess.
 */
package app.login;

import graph.ApiError;
import graph.GraphResponse;
import graph.RequestCallback;
import graph.SdkException;

import java.util.Map;

import org.json.JSONObject;

public final class AccessTokenCallback implements RequestCallback {
    public final GraphCallback callback;
    public final String accessToken;

    public AccessTokenCallback(GraphCallback graphCallback, String str) {
        this.callback = graphCallback;
        this.accessToken = str;
    }

    @Override
    public final void onComplete(GraphResponse response) {
        GraphCallback graphCallback = this.callback;
        String accessToken = this.accessToken;
        ApiError error = response.error;
        if (error != null) {
            SdkException exception = error.cause;
            graphCallback.onError(exception);
            return;
        }
        JSONObject jSONObject = response.json;
        // A response with neither an error nor JSON throws here, so neither callback method runs.
        if (jSONObject == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }

        Map<String, JSONObject> tokenCache = SwitchMaps.tokenCache;
        // The cache write comes before onSuccess, so code run from the callback already finds the
        // entry; a repeated token replaces the earlier body, as Map.put does.
        tokenCache.put(accessToken, jSONObject);
        graphCallback.onSuccess(jSONObject);
    }
}
