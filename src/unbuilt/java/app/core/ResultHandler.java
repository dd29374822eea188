/*
 * Dispatches a Result4 to a coroutine launched through BuildersKt.Q on scope. An EmojiResult
 * starts EmojiSelectionCoroutine with the profile, session handler, error and event states. An
 * EmoteResult starts ErrorAction with only the session handler and event state. Any other subtype
 * launches nothing, and the result is always Unit.
 */
package app.core;

public final class ResultHandler extends Lambda implements Function1 {
    public final CoroutineContextHolder scope;
    public final ValueHolder<UserProfile2> profileState;
    public final ChatMessageOptionsPresenter sessionHandler;
    public final MutableValue<Result3> errorState;
    public final ValueHolder<Analytics.f> eventState;

    public ResultHandler(CoroutineContextHolder scope, MutableValue profileState, ChatMessageOptionsPresenter sessionHandler, MutableValue errorState, MutableValue eventState) {
        super(1);
        this.scope = scope;
        this.profileState = profileState;
        this.sessionHandler = sessionHandler;
        this.errorState = errorState;
        this.eventState = eventState;
    }

    @Override
    public final Object invoke(Object arg) {
        Result4 result = (Result4) arg;
        Intrinsics.d(result, "result");
        if (result instanceof Result4.EmojiResult) {
            BuildersKt.Q(this.scope, null, null, new EmojiSelectionCoroutine(result, this.profileState, this.sessionHandler, this.errorState, this.eventState, null), 3);
        } else if (result instanceof Result4.EmoteResult) {
            BuildersKt.Q(this.scope, null, null, new ErrorAction(result, this.sessionHandler, this.eventState, null), 3);
        }
        return Unit.a;
    }
}
