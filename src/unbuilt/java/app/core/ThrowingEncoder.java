package app.core;

import com.google.firebase.encoders.EncodingException;

/**
 * Fallback encoder that always throws EncodingException naming the value's class. The writer is
 * never used.
 */
public final class ThrowingEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        FieldWriter fieldWriter = (FieldWriter) obj2;
        StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
        sb.append(obj.getClass().getCanonicalName());
        throw new EncodingException(sb.toString());
    }
}
