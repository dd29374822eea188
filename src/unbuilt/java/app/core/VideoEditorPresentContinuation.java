/*
 * Coroutine body that sends the presenter's video file data to its event sink once and completes
 * with Unit without suspending.
 */
package app.core;

@DebugMetadata(c = "fm.here.ui.features.videoeditor.VideoEditorPresenter$present$2$1", f = "VideoEditorPresenter.kt", l = {}, m = "invokeSuspend")
public final class VideoEditorPresentContinuation extends SuspendLambda implements Function2 {
    public final VideoEditorPresenter this$0;

    public VideoEditorPresentContinuation(VideoEditorPresenter videoeditorpresenter, Continuation3<? super VideoEditorPresentContinuation> continuation3) {
        super(2, (Continuation3) continuation3);
        this.this$0 = videoeditorpresenter;
    }

    // Each start builds a fresh instance bound to the same presenter, so invoke always runs the
    // body on a new continuation.
    @Override
    public final Continuation3<Unit> create(Object obj, Continuation3<?> continuation3) {
        return (Continuation3<Unit>) (Continuation3) new VideoEditorPresentContinuation(this.this$0, (Continuation3) continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoEditorPresentContinuation) (Object) create((CoroutineScope) obj, (Continuation3) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(result);
        VideoEditorPresenter presenter = this.this$0;
        // videoFile.data is read when the coroutine runs, not when it was created.
        presenter.eventSink.update(presenter.videoFile.data);
        return Unit.a;
    }
}
