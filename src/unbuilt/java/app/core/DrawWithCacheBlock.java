/*
 * Serves as the block for a drawWithCache modifier. Given the CacheDrawScope, it builds a
 * CachedDrawBlock from the stored float, passes it to the scope's e method and returns that
 * result.
 */
package app.core;

import androidx.compose.ui.draw.CacheDrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawWithCacheBlock extends Lambda implements Function1 {
    public final float value;

    public DrawWithCacheBlock(float value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
        Intrinsics.checkNotNullParameter(cacheDrawScope, "$this$drawWithCache");
        return cacheDrawScope.e(new CachedDrawBlock(this.value));
    }
}
