// Stand-in for the Cloud Firestore SDK (not served here): sentinel values resolved by the store when written.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {
    FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return new ServerTimestamp();
    }

    public static FieldValue delete() {
        return new Delete();
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new ArrayUnion(Arrays.asList(elements));
    }

    static final class ServerTimestamp extends FieldValue {
    }

    static final class Delete extends FieldValue {
    }

    static final class ArrayUnion extends FieldValue {
        final List<Object> elements;

        ArrayUnion(List<Object> elements) {
            this.elements = elements;
        }
    }
}
