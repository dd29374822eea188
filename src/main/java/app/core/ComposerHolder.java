// Stands for androidx.compose.runtime.SkippableUpdater as the materializer outlines take it (they rebuild the real one
// from the composer).
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposerHolder<T> {
    public final Composer composer;

    public ComposerHolder(Composer composer) {
        this.composer = composer;
    }
}
