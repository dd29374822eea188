/*
 * Returns the sound_cache directory under the context's cache directory, calling mkdirs on each
 * call; the same File is returned whether mkdirs creates it, finds it already there, or fails.
 */
package app.core;

import java.io.File;

/**
 * Provides the sound cache directory, creating it if needed.
 */
public final class SoundCacheDirProvider extends LambdaBase implements ResultSupplier {
    public final ContextHolder contextHolder;

    public SoundCacheDirProvider(ContextHolder context) {
        super(0);
        this.contextHolder = context;
    }

    @Override
    public final Object compute() {
        File cacheDir = new File(this.contextHolder.context.getCacheDir(), "sound_cache");
        cacheDir.mkdirs();
        return cacheDir;
    }
}
