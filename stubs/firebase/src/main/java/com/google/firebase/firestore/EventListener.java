// Stand-in for the Cloud Firestore SDK (not served here): receives snapshots.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
