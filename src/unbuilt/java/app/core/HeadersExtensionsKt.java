/*
 * Copies string values from one collection into another: for each key of builder, its whole value
 * list goes to appendAll on the receiver, in the source's iteration order. Both arguments must be
 * non-null.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class HeadersExtensionsKt {
    public static final void appendHeaders(StringValuesBuilder stringValuesBuilder, StringValues builder) {
        Intrinsics.checkNotNullParameter(stringValuesBuilder, "<this>");
        Intrinsics.checkNotNullParameter(builder, "builder");
        for (Map.Entry<String, List<String>> entry : builder.entries()) {
            stringValuesBuilder.appendAll(entry.getKey(), entry.getValue());
        }
    }
}
