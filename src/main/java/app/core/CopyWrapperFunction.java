/*
 * Maps a UserId to a new UserId that wraps the same string value.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CopyWrapperFunction extends Lambda implements Function1 {
    public static final CopyWrapperFunction INSTANCE = new CopyWrapperFunction(1);

    @Override
    public final Object invoke(Object obj) {
        String replyId = ((UserId) obj).value;
        // Fails fast if the wrapped string is null, before the new wrapper is built.
        Intrinsics.checkNotNullParameter(replyId, "it");
        return new UserId(replyId);
    }

    public CopyWrapperFunction(int i) {
        super(i);
    }
}
