/*
 * Builds a label for an executor service provider from its runtime class name, an at sign and its
 * hash code in hex.
 */
package app.util.thread;

import com.slack.api.util.thread.ExecutorServiceProvider;

public abstract class ProviderLabels {

    public static String describe(ExecutorServiceProvider provider) {
        return provider.getClass().getName() + "@" + Integer.toHexString(provider.hashCode());
    }
}
