/*
 * A single-method callback that receives a result Bundle together with an SdkException.
 */
package app.login;

import android.os.Bundle;

import graph.SdkException;

public interface BundleCallback {
    void handleResult(Bundle bundle, SdkException sdkException);
}
