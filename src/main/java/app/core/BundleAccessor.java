package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;

public final class BundleAccessor extends LambdaBase implements Function1 {
    public static final BundleAccessor INSTANCE = new BundleAccessor(1);

    public BundleAccessor(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unwraps the value held in the result's ValueHolder (the users' profiles by id); none yet is an empty map.
        Result3 holder = ((ResultWithError) obj).result;
        Intrinsics.checkNotNullParameter(holder, "it");
        Object result = holder.value;
        if (result == null) {
            result = ExtensionsKt.persistentHashMapOf();
        }
        return result;
    }
}
