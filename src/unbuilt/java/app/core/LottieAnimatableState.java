/*
 * Holds the playback state of a Lottie animation in Compose state holders: composition, progress,
 * iteration, speed, direction and clip bounds. Effective speed and end progress are derived from
 * those states and recomputed from them. stepFrame advances progress from frame timestamps and
 * wraps or stops at iteration bounds. start and setVolume change state only inside the
 * MutatorMutex, so one of them runs at a time.
 */
package app.core;

public final class LottieAnimatableState implements StreamSession {
    public final MutableState isPlaying;
    public final MutableState iteration;
    public final MutableState targetIterations;
    public final MutableState isReversed;
    public final MutableState clipSpec;
    public final MutableState speed;
    public final MutableState snapToFrames;
    public final LifecycleCallbacks effectiveSpeed;
    public final MutableState composition;
    public final MutableState rawProgress;
    public final MutableState progress;
    public final MutableState lastFrameNanos;
    public final LifecycleCallbacks endProgress;
    public final androidx.compose.foundation.MutatorMutex mutatorMutex;

    /**
     * Starts paused at iteration 1 of 1 with speed 1 and progress 0; lastFrameNanos uses
     * Long.MIN_VALUE to mean no frame has been seen yet.
     */
    public LottieAnimatableState() {
        EqualityPolicy equalityPolicy = EqualityPolicy.INSTANCE;
        this.isPlaying = SharedUtils.createStateHolder(Boolean.FALSE, equalityPolicy);
        this.iteration = SharedUtils.createStateHolder(1, equalityPolicy);
        this.targetIterations = SharedUtils.createStateHolder(1, equalityPolicy);
        this.isReversed = SharedUtils.createStateHolder(Boolean.FALSE, equalityPolicy);
        this.clipSpec = SharedUtils.createStateHolder(null, equalityPolicy);
        this.speed = SharedUtils.createStateHolder(Float.valueOf(1.0f), equalityPolicy);
        this.snapToFrames = SharedUtils.createStateHolder(Boolean.FALSE, equalityPolicy);
        // When reversed, speed is negated on even iterations, so alternate iterations play
        // backward. For example, speed 1.5 gives -1.5 on iteration 2 and 1.5 on iteration 3.
        final class EffectiveSpeed extends LambdaBase implements ResultSupplier {
            EffectiveSpeed() {
                super(0);
            }

            @Override
            public final Object compute() {
                LottieAnimatableState outer = LottieAnimatableState.this;
                boolean z = false;
                if (((Boolean) outer.isReversed.getValue()).booleanValue() && outer.getIteration() % 2 == 0) {
                    z = true;
                }
                return Float.valueOf(z ? -outer.getSpeed() : outer.getSpeed());
            }
        }
        this.effectiveSpeed = SharedUtils.createEmptyHolder(new EffectiveSpeed());
        this.composition = SharedUtils.createStateHolder(null, equalityPolicy);
        Float valueOf = Float.valueOf(0.0f);
        this.rawProgress = SharedUtils.createStateHolder(valueOf, equalityPolicy);
        this.progress = SharedUtils.createStateHolder(valueOf, equalityPolicy);
        this.lastFrameNanos = SharedUtils.createStateHolder(Long.MIN_VALUE, equalityPolicy);
        // Progress at which playback ends: 0 with no composition, the clip spec's height()
        // (default 0) when running backward, and otherwise its width() (default 1). stepFrame uses
        // the same pair as its lower and upper bounds.
        final class EndProgress extends LambdaBase implements ResultSupplier {
            EndProgress() {
                super(0);
            }

            @Override
            public final Object compute() {
                LottieAnimatableState outer = LottieAnimatableState.this;
                float f = 0.0f;
                if (outer.getComposition() != null) {
                    if (outer.getSpeed() < 0.0f) {
                        FloatMetrics clipSpec3 = outer.getClipSpec();
                        if (clipSpec3 != null) {
                            f = clipSpec3.height();
                        }
                    } else {
                        FloatMetrics clipSpec4 = outer.getClipSpec();
                        f = clipSpec4 != null ? clipSpec4.width() : 1.0f;
                    }
                }
                return Float.valueOf(f);
            }
        }
        this.endProgress = SharedUtils.createEmptyHolder(new EndProgress());
        // True once the target iteration is reached and progress equals end progress.
        final class AtEnd extends LambdaBase implements ResultSupplier {
            AtEnd() {
                super(0);
            }

            @Override
            public final Object compute() {
                LottieAnimatableState outer = LottieAnimatableState.this;
                return Boolean.valueOf(outer.getIteration() == ((Number) outer.targetIterations.getValue()).intValue() && outer.getProgress() == outer.getEndProgress());
            }
        }
        SharedUtils.createEmptyHolder(new AtEnd());
        // Shared by start and setVolume. Under Compose's MutatorMutex, a new mutation of equal
        // priority cancels the one running.
        this.mutatorMutex = new androidx.compose.foundation.MutatorMutex();
    }

    // Advances the progress by the elapsed frame time; returns false once the last iteration has ended.
    public static final boolean stepFrame(LottieAnimatableState lottieAnimatableState, int i, long j) {
        // With no composition, nothing changes and the method returns true.
        LottieComposition composition$lottie_compose = lottieAnimatableState.getComposition();
        boolean z = true;
        if (composition$lottie_compose != null) {
            WritableState mutableState = lottieAnimatableState.lastFrameNanos;
            // The first frame after a reset only records its timestamp and advances by zero.
            long longValue = ((Number) mutableState.getValue()).longValue() == Long.MIN_VALUE ? 0L : j - ((Number) mutableState.getValue()).longValue();
            mutableState.setValue(Long.valueOf(j));
            float f;
            FloatMetrics clipSpec = lottieAnimatableState.getClipSpec();
            if (clipSpec != null) {
                f = clipSpec.height();
            } else {
                f = 0.0f;
            }
            float f2;
            FloatMetrics clipSpec2 = lottieAnimatableState.getClipSpec();
            if (clipSpec2 != null) {
                f2 = clipSpec2.width();
            } else {
                f2 = 1.0f;
            }
            // Nanoseconds are truncated to whole milliseconds by long division, then divided by
            // the composition duration. For example, 16,666,667 ns becomes 16, and with a duration
            // of 1000 that is 0.016.
            float dTime = longValue / 1000000 / composition$lottie_compose.getDuration();
            LifecycleCallbacks lifecycleCallbacks = lottieAnimatableState.effectiveSpeed;
            float dProgress = ((Number) lifecycleCallbacks.getValue()).floatValue() * dTime;
            float floatValue = ((Number) lifecycleCallbacks.getValue()).floatValue();
            WritableState rawProgress = lottieAnimatableState.rawProgress;
            float overshoot;
            // Overshoot is how far the step passes the bound it is heading for: the lower bound
            // when running backward, the upper one otherwise. A negative value means progress
            // stays inside.
            if (floatValue < 0.0f) {
                overshoot = f - (((Number) rawProgress.getValue()).floatValue() + dProgress);
            } else {
                overshoot = ((Number) rawProgress.getValue()).floatValue() + dProgress - f2;
            }
            if (overshoot < 0.0f) {
                // Clamping raw progress first pulls a value outside the current bounds back inside
                // before the step is added.
                lottieAnimatableState.updateProgress(MathUtils.coerceIn(((Number) rawProgress.getValue()).floatValue(), f, f2) + dProgress);
            } else {
                float range = f2 - f;
                // Example with bounds 0 and 1: forward from raw 0.9 by 0.3 gives overshoot 0.2,
                // loops 0 and one iteration advanced, so progress becomes 0.2. Backward from 0.1
                // by -0.3 gives the same overshoot, and progress becomes 1 - 0.2 = 0.8.
                int loops = (int) (overshoot / range);
                int iterationsToAdvance = loops + 1;
                // Going past the target iteration count i ends playback: progress snaps to end
                // progress, iteration is pinned to i, and false is returned.
                if (lottieAnimatableState.getIteration() + iterationsToAdvance > i) {
                    lottieAnimatableState.updateProgress(lottieAnimatableState.getEndProgress());
                    lottieAnimatableState.setIteration(i);
                    z = false;
                } else {
                    lottieAnimatableState.setIteration(lottieAnimatableState.getIteration() + iterationsToAdvance);
                    float remainder = overshoot - loops * range;
                    lottieAnimatableState.updateProgress(((Number) lifecycleCallbacks.getValue()).floatValue() < 0.0f ? f2 - remainder : f + remainder);
                }
            }
        }
        return z;
    }

    public static final void setIsPlaying(LottieAnimatableState lottieAnimatableState, boolean z) {
        lottieAnimatableState.isPlaying.setValue(Boolean.valueOf(z));
    }

    @Override
    public final Object start(LottieComposition lottieComposition, int i, int i2, boolean z, float f, FloatMetrics lottieCompositionSpec, float f2, boolean z2, RepeatMode repeatMode, boolean z3, Continuation continuation) {
        // Runs the animation continuation under the mutex; a suspended result is passed up,
        // otherwise Unit is returned.
        Object mutate = this.mutatorMutex.mutate(MutatePriority.Default, new LottieAnimateContinuation(this, i, i2, z, f, lottieCompositionSpec, lottieComposition, f2, z3, z2, repeatMode, null), continuation);
        if (mutate == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return mutate;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getProgress());
    }

    public final float getEndProgress() {
        return ((Number) this.endProgress.getValue()).floatValue();
    }

    @Override
    public final float getSpeed() {
        return ((Number) this.speed.getValue()).floatValue();
    }

    /**
     * Snaps the animation under the mutex: it installs the composition, sets progress and
     * iteration, and stops playing. When z is true it also clears lastFrameNanos, so the next
     * frame advances by zero.
     */
    @Override
    public final Object setVolume(LottieComposition lottieComposition, float f, int i, boolean z, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.airbnb.lottie.compose.LottieAnimatableImpl$snapTo$2", f = "LottieAnimatable.kt", l = {}, m = "invokeSuspend")
        final class SnapTo extends SuspendLambda implements Function1 {
            SnapTo(Continuation<? super SnapTo> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SnapTo((Continuation) completion);
            }

            @Override
            public final Object invoke(Object obj) {
                return ((SnapTo) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                LottieAnimatableState outer = LottieAnimatableState.this;
                outer.composition.setValue(lottieComposition);
                outer.updateProgress(f);
                outer.setIteration(i);
                outer.isPlaying.setValue(Boolean.FALSE);
                if (z) {
                    outer.lastFrameNanos.setValue(Long.MIN_VALUE);
                }
                return Unit.INSTANCE;
            }
        }
        Object mutate = this.mutatorMutex.mutate(MutatePriority.Default, new SnapTo(null), continuation);
        if (mutate == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return mutate;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float getProgress() {
        return ((Number) this.progress.getValue()).floatValue();
    }

    @Override
    public final int getIteration() {
        return ((Number) this.iteration.getValue()).intValue();
    }

    public final void setIteration(int i) {
        this.iteration.setValue(Integer.valueOf(i));
    }

    /**
     * rawProgress keeps the exact value for stepFrame, while progress, which readers see, is
     * rounded down to a whole frame when snapToFrames is set. At a frame rate of 30 one frame is
     * about 0.0333, so 0.05 becomes about 0.0333.
     */
    public final void updateProgress(float f) {
        this.rawProgress.setValue(Float.valueOf(f));
        if (((Boolean) this.snapToFrames.getValue()).booleanValue()) {
            LottieComposition composition$lottie_compose = getComposition();
            if (composition$lottie_compose != null) {
                float frameRate = 1 / composition$lottie_compose.frameRate;
                f -= f % frameRate;
            }
        }
        this.progress.setValue(Float.valueOf(f));
    }

    @Override
    public final LottieComposition getComposition() {
        return (LottieComposition) this.composition.getValue();
    }

    @Override
    public final FloatMetrics getClipSpec() {
        return (FloatMetrics) this.clipSpec.getValue();
    }
}
