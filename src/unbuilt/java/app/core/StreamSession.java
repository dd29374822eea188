/*
 * Animation progress state with two continuation-taking operations on a composition, start and
 * setVolume, whose result comes back through the last argument.
 */
package app.core;

public interface StreamSession extends AnimationProgressState {
    Object setVolume(LottieComposition lottieComposition, float f2, int i2, boolean z, Continuation3<? super Unit> continuation3);

    Object start(LottieComposition lottieComposition, int i2, int i3, boolean z, float f2, FloatMetrics floatMetrics, float f3, boolean z2, CancellationMode cancellationMode, boolean z3, Continuation3 continuation3);
}
