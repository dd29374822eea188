package app.core;

public final class SelectItemLambda extends LambdaBase implements ResultSupplier {
    public final SelectItem ctx;
    public final RoomSession item;

    public SelectItemLambda(SelectItem selectItem, RoomSession invitation) {
        this.ctx = selectItem;
        this.item = invitation;
        super(0);
    }

    @Override
    public final Object compute() {
        // Every compute call sends a new OnResetCallFailed carrying the invitation's userId.
        this.ctx.send.invoke(new FriendListEvent.OnResetCallFailed(this.item.userId));
        return Unit.INSTANCE;
    }
}
