package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's message (not served by any registry): the data a push
 * carries, built from key-value pairs as the app builds it from a launch intent's extras.
 */
public final class RemoteMessage {
    private final Map<String, String> data;

    private RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** When the message was sent, in milliseconds, as the sender stamped it ("google.sent_time"); 0 if it didn't. */
    public long getSentTime() {
        try {
            return Long.parseLong(data.get("google.sent_time"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static final class Builder {
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
            data.put("google.to", to);
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            Map<String, String> payload = new HashMap<>(data);
            payload.remove("google.to");
            return new RemoteMessage(payload);
        }
    }
}
