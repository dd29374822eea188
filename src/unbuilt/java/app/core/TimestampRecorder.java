/*
 * Frame callback that passes the frame time, taken by FrameTimes.timeOf with false, to
 * recorder.onSeek and then calls finish on the event.
 */
package app.core;

public final class TimestampRecorder extends LambdaBase implements Function1 {
    public final FrameCallback2 recorder;

    public TimestampRecorder(FrameCallback2 recordingTimeFrameListener) {
        super(1);
        this.recorder = recordingTimeFrameListener;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameEvent it = (FrameEvent) obj;
        this.recorder.onSeek(FrameTimes.timeOf(it, false));
        // finish runs only after onSeek has read the time from the event.
        it.finish();
        return Unit.INSTANCE;
    }
}
