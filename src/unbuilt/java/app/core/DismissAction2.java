/*
 * When called, sends ChatAction.Send through the owner's onAction, but only while the owner is
 * active; otherwise it does nothing, and it always returns Unit.
 */
package app.core;

public final class DismissAction2 extends Lambda implements Function0 {
    public final ShareLandingState owner;

    public DismissAction2(ShareLandingState owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object compute() {
        ShareLandingState owner = this.owner;
        if (owner.isActive) {
            ChatAction.Send action = ChatAction.Send.INSTANCE;
            owner.onAction.invoke(action);
        }
        return Unit.INSTANCE;
    }
}
