package app.core;

/**
 * Every picker event launches its own coroutine in scope. Nothing is queued or deduplicated here,
 * and invoke doesn't wait for the job.
 */
public final class LaunchOnEventAction extends LambdaBase implements Function1 {
    public final CoroutineContextHolder scope;
    public final EmojiPickerPresenter worker;

    public LaunchOnEventAction(CoroutineContextHolder coroutineContextHolder, EmojiPickerPresenter emojiPickerPresenter) {
        super(1);
        this.scope = coroutineContextHolder;
        this.worker = emojiPickerPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        PickerEvent event = (PickerEvent) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        BuildersKt.launch(this.scope, null, null, new StickerMakerCallbackJob(this.worker, event, null), 3);
        return Unit.INSTANCE;
    }
}
