/*
 * Function that takes a ResultWithError and returns its result's value cast to RoomInfo; a null
 * result fails the check, and another value type fails the cast.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueExtractor2 extends LambdaBase implements Function1 {
    public static final ValueExtractor2 INSTANCE = new ValueExtractor2(1);

    public ValueExtractor2(int i2) {
        super(i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Result3 it = ((ResultWithError) obj).result;
        Intrinsics.checkNotNullParameter(it, "it");
        return (RoomInfo) it.value;
    }
}
