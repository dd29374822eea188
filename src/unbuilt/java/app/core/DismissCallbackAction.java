/*
 * Zero-argument callback that wraps the state's key in a ProfileStateKey, passes it to the owner's
 * handler, and then returns true.
 */
package app.core;

public final class DismissCallbackAction extends Lambda implements ResultSupplier {
    public final ProfileController owner;
    public final ProfileState state;

    public DismissCallbackAction(ProfileController profileController, ProfileState profileState) {
        super(0);
        this.owner = profileController;
        this.state = profileState;
    }

    @Override
    public final Object invoke() {
        ProfileController.Handler handler = this.owner.handler;
        int key = this.state.key;
        handler.invoke(new ProfileStateKey(key));
        return Boolean.TRUE;
    }
}
