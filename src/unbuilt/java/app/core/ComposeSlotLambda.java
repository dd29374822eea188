/*
 * Captures a timed skip button's enabled flag, click and progress callbacks, remaining time and
 * change flags, then, when invoked with a composer, forwards them all to
 * SkipButton2.createTimedTone. The second argument is read as a number but never used.
 */
package app.core;

public final class ComposeSlotLambda extends Lambda implements Function2 {
    public final int $changed;
    public final boolean $enabled;
    public final long $remainingMs;
    public final Function0<Unit> $onClick;
    public final Function0<Float> $progressFraction;

    public ComposeSlotLambda(boolean enabled, Function0<Unit> onClick, Function0<Float> progressFraction, long remainingMs, int changed) {
        // Arity 2 matches the two-argument invoke below.
        super(2);
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$progressFraction = progressFraction;
        this.$remainingMs = remainingMs;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        boolean enabled = this.$enabled;
        Function0 onClick = this.$onClick;
        Function0 progressFraction = this.$progressFraction;
        long remainingMs = this.$remainingMs;
        // Sets the lowest bit of the captured flags before passing them on with the same captured
        // arguments.
        int changedFlags = StateFlowFactory.updateFlags(this.$changed | 1);
        SkipButton2.createTimedTone(enabled, onClick, progressFraction, remainingMs, composer, changedFlags);
        return Unit.a;
    }
}
