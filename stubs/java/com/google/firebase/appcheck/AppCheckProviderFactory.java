package com.google.firebase.appcheck;

/**
 * Stand-in for Firebase App Check (not served by any registry): a provider of App Check tokens.
 * The device attestation behind it is not rebuilt.
 */
public interface AppCheckProviderFactory {
}
