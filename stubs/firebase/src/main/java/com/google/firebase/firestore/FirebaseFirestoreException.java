// Stand-in for the Cloud Firestore SDK (not served here): a failed read or write with its status code.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public enum Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
    }
}
