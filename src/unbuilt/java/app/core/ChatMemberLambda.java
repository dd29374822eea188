package app.core;

public final class ChatMemberLambda extends LambdaBase implements ResultSupplier {
    public final Function1<ElementKey, Unit> callback;
    public final RoomSession model;

    public ChatMemberLambda(RoomSession roomSession, Function1 function1) {
        super(0);
        this.callback = function1;
        this.model = roomSession;
    }

    @Override
    public final Object compute() {
        this.callback.invoke(new ElementKey(this.model.id));
        return Unit.INSTANCE;
    }
}
