/*
 * Holds the suspended state of lottieComposition between its suspension points: its spec, cache
 * key, url and result, plus the label that records where to resume.
 */
package app.core;

@CoroutineMetadata(c = "com.airbnb.lottie.compose.RememberLottieCompositionKt", f = "rememberLottieComposition.kt", l = {126, 127, 128}, m = "lottieComposition")
public final class LottieCompositionContinuation extends ContinuationImpl {
    public Object spec;
    public java.lang.String cacheKey;
    public String url;
    public Object result;
    public Object lastResult;
    public int label;

    // Marks the continuation as resumed and re-enters the suspending function.
    @Override
    public final Object invokeSuspend(final Object result) {
        this.lastResult = result;
        // Setting the sign bit of label flags a resumption; every argument of the re-entry except
        // this continuation is null.
        this.label |= Integer.MIN_VALUE;
        return RememberLottieCompositionKt.lottieComposition(null, null, null, null, null, null, this);
    }

    public LottieCompositionContinuation() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public LottieCompositionContinuation(final Continuation3 continuation) {
        super(continuation);
    }
}
