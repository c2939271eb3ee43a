/*
 * Plain mutable holder pairing a headers map with a key, with no behaviour of its own.
 */
package app.session;

import java.util.Map;

public final class SessionData {
    public Map headers;
    public String key;
}
