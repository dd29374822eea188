package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every picker event launches its own coroutine in scope. Nothing is queued or deduplicated here,
 * and invoke doesn't wait for the job.
 */
public final class LaunchOnEventAction extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final EmojiPickerPresenter worker;

    public LaunchOnEventAction(CoroutineScope coroutineContextHolder, EmojiPickerPresenter emojiPickerPresenter) {
        super(1);
        this.scope = coroutineContextHolder;
        this.worker = emojiPickerPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Emote event = (Emote) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        EmojiPickerJobs.addEmote(this.scope, this.worker, event);
        return Unit.INSTANCE;
    }
}
