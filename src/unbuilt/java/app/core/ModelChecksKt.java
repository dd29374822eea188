/*
 * Reports whether a TypeKey, after unwrap is applied, is a WrappedType instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ModelChecksKt {
    public static final boolean isWrappedType(TypeKey typeKey) {
        Intrinsics.checkNotNullParameter(typeKey, "<this>");
        return typeKey.unwrap() instanceof WrappedType;
    }
}
