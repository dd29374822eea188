/*
 * The decoding half of the Timestamp mapping. An InstantValue becomes a TimestampHolder and the
 * shared placeholder becomes TimestampHolder.Pending. Any other input throws a
 * SerializationException that names the input.
 */
package app.core;

import kotlinx.serialization.SerializationException;

public final class TimestampDecoder extends LambdaBase implements Function1 {
    public final static TimestampDecoder instance = new TimestampDecoder(1);

    public TimestampDecoder(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1) {
        if((p1 instanceof InstantValue)) {
            return new TimestampHolder(((InstantValue)p1));
        }
        SpecialValues.Placeholder placeholder = SpecialValues.placeholder;
        if(!Intrinsics.areEqual(p1, placeholder)) {
            throw new SerializationException(StringUtils.concat("Cannot deserialize ", p1));
        }
        return TimestampHolder.Pending.INSTANCE;
    }
}
