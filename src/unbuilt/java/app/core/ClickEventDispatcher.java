/*
 * No-argument callback that sends MembersAction.GoBack to the captured state's handler only when
 * that state is Clicked; any other state, including null, does nothing.
 */
package app.core;

public final class ClickEventDispatcher extends Lambda implements Function0 {
    public final ClickState state;

    public ClickEventDispatcher(ClickState state) {
        super(0);
        this.state = state;
    }

    public final Object invoke() {
        ClickState current = this.state;
        if (current instanceof ClickState.Clicked) {
            ClickState.Clicked clicked = (ClickState.Clicked) current;
            clicked.handler.invoke(MembersAction.GoBack.instance);
        }

        return Unit.INSTANCE;
    }
}
