/*
 * Stateless singleton clock whose time mapping and timed actions pass their time straight to the
 * supplied callback, and which reports itself unsupported.
 */
package app.core;

public final class FrameTimeClock implements FrameClock {

    public static final FrameTimeClock INSTANCE = new FrameTimeClock();

    @Override
    public final long mapTime(long j, int i, TimeValueMapper mapper) {
        // j is wrapped in a TimeValue, passed to mapper, and the mapped value returned.
        return ((TimeValue) mapper.invoke((new TimeValue(j)))).value;
    }

    @Override
    public final Object runAtTime(long j, TimedSuspendAction action, Continuation3 continuation) {
        Object coroutine = action.invoke((new NanoTimeValue(j)), continuation);
        return coroutine == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutine : Unit.INSTANCE;
    }

    @Override
    public final androidx.compose.ui.d getModifier() {
        return androidx.compose.ui.d.a.b;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }
}
