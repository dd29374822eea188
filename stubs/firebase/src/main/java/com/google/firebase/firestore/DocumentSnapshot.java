// Stand-in for the Cloud Firestore SDK (not served here): one document as read from the in-memory store. Server timestamps are resolved when written,
// so every ServerTimestampBehavior reads the same.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public enum ServerTimestampBehavior {
        NONE, ESTIMATE, PREVIOUS
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.copy(data);
    }

    public Map<String, Object> getData(ServerTimestampBehavior behavior) {
        return getData();
    }

    @SuppressWarnings("unchecked")
    public Object get(String field) {
        Object value = data;
        for (String segment : FieldPath.fromDotted(field).segments) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(segment) : null;
        }
        return FirebaseFirestore.normalize(value);
    }

    /** Only maps: the app reads documents into Map. */
    @SuppressWarnings("unchecked")
    public <T> T toObject(Class<T> valueType) {
        if (!valueType.isAssignableFrom(Map.class)) {
            throw new IllegalArgumentException("The in-memory Firestore reads documents as maps only, not " + valueType);
        }
        return (T) getData();
    }
}
