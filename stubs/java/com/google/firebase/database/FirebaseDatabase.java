package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database (not served by any registry), with the members the
 * app calls: the data is the JSON tree of a file of this machine, the system property
 * {@code firebase.database} (default {@code stubs/firebase/database.json}), read-only.
 */
public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private boolean persistenceEnabled;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference();
    }

    public void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }
}
