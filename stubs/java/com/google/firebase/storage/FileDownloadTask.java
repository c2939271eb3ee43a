package com.google.firebase.storage;

/** Stand-in (see FirebaseStorage): the state of a finished download. */
public final class FileDownloadTask {
    public static final class TaskSnapshot {
        private final Exception error;

        TaskSnapshot(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }
}
