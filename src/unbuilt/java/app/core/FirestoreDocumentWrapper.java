/*
 * Turns a decoded native DocumentReference into a FirestoreDocumentReference wrapper. For anything
 * else, including null, which fails the instanceof test, it throws SerializationException naming
 * the value.
 */
package app.core;

import com.google.firebase.firestore.DocumentReference;

import kotlinx.serialization.SerializationException;

public final class FirestoreDocumentWrapper extends LambdaBase implements UnaryFunction {

    public static final FirestoreDocumentWrapper INSTANCE = new FirestoreDocumentWrapper(1);

    public FirestoreDocumentWrapper(int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(Object obj) {
        if (obj instanceof DocumentReference) {
            return new FirestoreDocumentReference((DocumentReference) obj);
        } else {
            throw new SerializationException(StringUtils.concat("Cannot deserialize ", obj));
        }
    }
}
