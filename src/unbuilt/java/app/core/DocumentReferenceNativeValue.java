/*
 * A property accessor that reads the nativeReference field of a FirestoreDocumentReference. Its
 * argument is cast, so any other type fails with ClassCastException, and INSTANCE is shared.
 */
package app.core;

public final class DocumentReferenceNativeValue extends PropertyAccessor {

    public static final DocumentReferenceNativeValue INSTANCE = new DocumentReferenceNativeValue();
    
    public DocumentReferenceNativeValue() {
        super(FirestoreDocumentReference.class, "nativeValue", "getNativeValue$firebase_firestore_release()Lcom/google/firebase/firestore/DocumentReference;", 0);
    }
    
    @Override
    public final Object get(Object obj) {
        return ((FirestoreDocumentReference) obj).nativeReference;
    }
}
