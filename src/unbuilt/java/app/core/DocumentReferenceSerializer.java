/*
 * Serializes FirestoreDocumentReference values by delegating to a NativeWrapperSerializer named
 * DocumentReference. That delegate reads the native value through DocumentReferenceNativeValue and
 * rebuilds wrappers through FirestoreDocumentWrapper. The descriptor is the delegate's own.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DocumentReferenceSerializer implements KSerializer {

    public static final DocumentReferenceSerializer INSTANCE = new DocumentReferenceSerializer();
    public final NativeWrapperSerializer<FirestoreDocumentReference> serializer;
    
    public DocumentReferenceSerializer() {
        this.serializer = new NativeWrapperSerializer<>("DocumentReference", DocumentReferenceNativeValue.INSTANCE, FirestoreDocumentWrapper.INSTANCE);
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkParameter(decoder, "decoder");
        return (FirestoreDocumentReference) this.serializer.deserialize(decoder);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return this.serializer.descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast happens before the parameter checks, so a value of the wrong type fails with
        // ClassCastException, while a null value passes the cast and reaches checkParameter.
        FirestoreDocumentReference docRef = (FirestoreDocumentReference) value;
        Checks.checkParameter(encoder, "encoder");
        Checks.checkParameter(docRef, "value");
        this.serializer.serialize(encoder, docRef);
    }
}
