/*
 * The encoding half of the Timestamp mapping and the inverse of TimestampDecoder. Pending becomes
 * the shared placeholder, a TimestampHolder yields its instant, and any other TimestampValue
 * throws a SerializationException.
 */
package app.core;

import kotlinx.serialization.SerializationException;

public final class TimestampEncoder extends LambdaBase implements Function1 {
    public final static TimestampEncoder instance = new TimestampEncoder(1);

    public TimestampEncoder(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1) {
        TimestampValue value = (TimestampValue)p1;
        Intrinsics.checkNotNullParameter(value, "value");
        // Pending is checked first, so it never reaches the holder check.
        if(Intrinsics.areEqual(value, TimestampHolder.Pending.INSTANCE)) {
            return SpecialValues.placeholder;
        }
        if(!(value instanceof TimestampHolder)) {
            throw new SerializationException("Cannot serialize " + value);
        }
        return ((TimestampHolder)value).instant;
    }
}
