/*
 * Keeps the events and parameters that remote settings mark as deprecated, in static state shared
 * by all callers. loadDeprecatedEvents parses the settings' event config JSON into a set of fully
 * deprecated event names and a list of DeprecatedEvent entries. removeDeprecatedEvents drops
 * events whose name is in that set, and does so only while enabled is true. Both methods do
 * nothing when CrashGuard has disabled them.
 */
package app.events2;

import analytics.AppEvent;

import config.JsonUtils;
import config.RemoteSettings;
import config.RemoteSettingsManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import safety.CrashGuard;

import sdk.Sdk;

public final class DeprecatedEventRegistry {

    public static final DeprecatedEventRegistry INSTANCE = new DeprecatedEventRegistry();
    public static final ArrayList entries = new ArrayList();
    public static final HashSet deprecatedEventNames = new HashSet();
    public static boolean enabled;

    public static final void removeDeprecatedEvents(ArrayList events) {
        if (CrashGuard.isDisabled(DeprecatedEventRegistry.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(events, "events");
            if (!enabled) {
                return;
            }
            // Removing through the iterator keeps the loop valid while the list shrinks.
            Iterator it = events.iterator();
            while (it.hasNext()) {
                if (deprecatedEventNames.contains(((AppEvent) it.next()).name)) {
                    it.remove();
                }
            }
        } catch (Throwable th) {
            CrashGuard.handle(DeprecatedEventRegistry.class, th);
        }
    }

    /**
     * Synchronized so that two loads do not rebuild the collections at once; the static filter
     * method does not take this lock.
     */
    public final synchronized void loadDeprecatedEvents() {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            RemoteSettings settings = RemoteSettingsManager.querySettings(Sdk.getAppId(), false);
            if (settings == null) {
                return;
            }
            String deprecatedEventsString = settings.eventConfigJson;
            // A null or empty config leaves the previous names and entries as they are.
            if (deprecatedEventsString != null && deprecatedEventsString.length() > 0) {
                JSONObject json = new JSONObject(deprecatedEventsString);
                // Only entries is cleared; names added to deprecatedEventNames by earlier loads
                // remain.
                entries.clear();
                Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // getJSONObject throws when a value is not an object; the exception ends the
                    // loop and keeps what was added so far.
                    JSONObject eventConfig = json.getJSONObject(key);
                    if (eventConfig != null) {
                        // With {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}
                        // the name a goes into the set, and b becomes an entry with parameters
                        // [x]. A key with no deprecated_param gets an empty list.
                        if (eventConfig.optBoolean("is_deprecated_event")) {
                            HashSet hashSet = deprecatedEventNames;
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            hashSet.add(key);
                        } else {
                            JSONArray deprecatedParamsArray = eventConfig.optJSONArray("deprecated_param");
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            DeprecatedEvent deprecatedEvent = new DeprecatedEvent();
                            deprecatedEvent.eventName = key;
                            deprecatedEvent.deprecatedParams = new ArrayList();
                            if (deprecatedParamsArray != null) {
                                deprecatedEvent.deprecatedParams = JsonUtils.toList(deprecatedParamsArray);
                            }
                            entries.add(deprecatedEvent);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        } catch (Throwable th) {
            // Exceptions, including JSON errors, are swallowed by the catch above; only other
            // Throwables reach CrashGuard.handle.
            CrashGuard.handle(this, th);
        }
    }
}
