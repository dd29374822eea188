package app.core;

import fm.here.ui.features.chats.chat.ChatAction;

public final class NoOpSend extends LambdaBase implements Function1 {
    public static final NoOpSend INSTANCE = new NoOpSend(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ChatAction) obj, "");
        return Unit.INSTANCE;
    }

    public NoOpSend(int arity) {
        super(arity);
    }
}
