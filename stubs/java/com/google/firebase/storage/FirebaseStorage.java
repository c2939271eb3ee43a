package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage (not served by any registry): the stored files are those under a folder of this
 * machine, the system property {@code firebase.storage} (default {@code stubs/firebase/storage}).
 */
public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("firebase.storage", "stubs/firebase/storage")));
    }
}
