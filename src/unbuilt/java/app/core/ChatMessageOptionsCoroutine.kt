/*
 * Runs one reaction request as a suspend lambda. It reads the emoji id from a Reaction click
 * action and hands it, together with the presenter, the chat state holder and the options holder,
 * to ChatMessageOptionsPresenter.reactToMessage. It returns Unit once that call finishes.
 */
package app.core

@Suppress("UNCHECKED_CAST")
class ChatMessageOptionsCoroutine(
    @JvmField val state: EmojiClickAction,
    @JvmField val presenterState: ChatMessageOptionsPresenter,
    @JvmField val chatPresenter: MutableValue<ChatMessageState>,
    optionsState: ValueHolder<out ChatActions.Option>,
    completion: Continuation<in ChatMessageOptionsCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * The constructor accepts a holder of any Option subtype and stores it unchecked as
     * ValueHolder<Option>, so that it can be passed on to reactToMessage.
     */
    @JvmField
    val optionsState: ValueHolder<ChatActions.Option> = optionsState as ValueHolder<ChatActions.Option>

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ChatMessageOptionsCoroutine(
            state,
            presenterState,
            chatPresenter,
            optionsState,
            completion as Continuation<in ChatMessageOptionsCoroutine>
        ) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ChatMessageOptionsCoroutine).invokeSuspend(Unit.INSTANCE)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // The cast throws ClassCastException unless state is an EmojiClickAction.Reaction,
                // so this lambda must only be launched for reaction clicks.
                val emojiId = (state as EmojiClickAction.Reaction).emojiId
                label = 1
                if (ChatMessageOptionsPresenter.reactToMessage(presenterState, chatPresenter, optionsState, emojiId, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit.INSTANCE
    }
}
