package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

/** Stand-in (see FirebaseStorage): a failed storage request. */
public final class StorageException extends FirebaseException {
    StorageException(String message) {
        super(message);
    }
}
