package app.core;

import com.google.firebase.firestore.FirebaseFirestoreException;

/**
 * Callback receiving a Firestore result or error.
 */
public interface FirestoreCallback<T> {
    /**
     * Both outcome slots, result and exception, arrive in one call.
     */
    void onEvent(T result, FirebaseFirestoreException exception);
}
