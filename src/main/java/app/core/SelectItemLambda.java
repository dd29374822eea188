/*
 * Zero-argument callback that, when run, sends an OnResetCallFailed event carrying the held user's
 * id through the calls state's send function, then returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class SelectItemLambda extends LambdaBase implements ResultSupplier {
    public final CallsState ctx;
    public final DisplayUser item;

    public SelectItemLambda(CallsState selectItem, DisplayUser invitation) {
        super(0);
        this.ctx = selectItem;
        this.item = invitation;
    }

    @Override
    public final Object compute() {
        this.ctx.send.invoke(new FriendListEvent.OnResetCallFailed(this.item.id));
        return Unit.INSTANCE;
    }
}
