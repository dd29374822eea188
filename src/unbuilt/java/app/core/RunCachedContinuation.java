/*
 * Continuation that saves AsyncTypefaceCache.runCached's locals across a suspension. It resumes by
 * calling runCached again with itself.
 */
package app.core;

@DebugMetadata(c = "androidx.compose.ui.text.font.AsyncTypefaceCache", f = "FontListFontFamilyTypefaceAdapter.kt", l = {398}, m = "runCached")
public final class RunCachedContinuation extends ContinuationImpl {
    public AsyncTypefaceCache savedCache;
    public AsyncTypefaceCache.Key key;
    public boolean flag;
    public Object result;
    public int label;
    public final AsyncTypefaceCache cache;

    public RunCachedContinuation(AsyncTypefaceCache cache, Continuation<? super RunCachedContinuation> continuation) {
        super((Continuation) continuation);
        this.cache = cache;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label before re-entering runCached with null arguments, so
        // runCached takes its state from this continuation.
        this.label |= 0x80000000;
        return this.cache.runCached(null, null, null, this);
    }
}
