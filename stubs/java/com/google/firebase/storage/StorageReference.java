package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Stand-in (see FirebaseStorage): a path in the stored files. */
public final class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    /** Copies the stored file to {@code destination}; fails as Firebase does when there is none. */
    public Task<FileDownloadTask.TaskSnapshot> getFile(File destination) {
        if (!file.isFile()) {
            return Tasks.forException(new StorageException("Object does not exist at location."));
        }
        try {
            Files.copy(file.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(new FileDownloadTask.TaskSnapshot(null));
        } catch (IOException e) {
            return Tasks.forResult(new FileDownloadTask.TaskSnapshot(e));
        }
    }
}
