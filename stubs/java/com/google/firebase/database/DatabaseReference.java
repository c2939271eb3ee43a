package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Stand-in (see FirebaseDatabase): a path in the database's JSON tree. */
public final class DatabaseReference {
    private final String[] path;

    DatabaseReference(String... path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        String[] longer = java.util.Arrays.copyOf(path, path.length + 1);
        // Kept as one key; Firebase splits slashes and rejects invalid keys.
        longer[path.length] = name;
        return new DatabaseReference(longer);
    }

    /** Reads the value at this path from the file, once. */
    public Task<DataSnapshot> get() {
        Path file = Paths.get(System.getProperty("firebase.database", "stubs/firebase/database.json"));
        try {
            JsonElement value = Files.exists(file) ? JsonParser.parseString(Files.readString(file)) : null;
            for (String name : path) {
                // JSON arrays give null here; Firebase indexes them by number.
                value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(name) : null;
            }
            return Tasks.forResult(new DataSnapshot(value));
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new DatabaseException(e.getMessage()));
        }
    }
}
