package com.google.firebase.database;

/** Stand-in (see FirebaseDatabase): a failed database request. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
