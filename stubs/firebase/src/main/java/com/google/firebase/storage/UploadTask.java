// Stand-in for the Cloud Storage for Firebase SDK (not served here): what a finished upload reports. The stand-in's uploads finish at once and are
// handed back as plain Tasks of TaskSnapshot.
package com.google.firebase.storage;

public class UploadTask {
    private UploadTask() {
    }

    public static class TaskSnapshot {
        private final StorageReference storage;
        private final StorageMetadata metadata;

        TaskSnapshot(StorageReference storage, StorageMetadata metadata) {
            this.storage = storage;
            this.metadata = metadata;
        }

        public StorageReference getStorage() {
            return storage;
        }

        public StorageMetadata getMetadata() {
            return metadata;
        }

        public long getBytesTransferred() {
            return storage.storage.size(storage.path);
        }
    }
}
