package com.google.firebase.appcheck;

/**
 * Stand-in for Firebase App Check (not served by any registry): it keeps the provider factory the
 * app installs; no attestation is made and no token is attached to requests.
 */
public final class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private AppCheckProviderFactory factory;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.factory = factory;
    }
}
