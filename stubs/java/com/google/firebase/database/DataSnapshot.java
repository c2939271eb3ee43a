package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** Stand-in (see FirebaseDatabase): the value read at a path. */
public final class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    public <T> T getValue(Class<T> type) {
        // Converts with Gson, unlike Firebase's own bean mapper.
        return exists() ? new Gson().fromJson(value, type) : null;
    }
}
