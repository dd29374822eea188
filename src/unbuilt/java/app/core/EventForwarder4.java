/*
 * A text-change callback for group editing. Each new text value is wrapped in a SetNewGroupName
 * action and sent to the host's onAction handler.
 */
package app.core;

public final class EventForwarder4 extends LambdaBase implements Function1 {
    public final GroupEditState host;

    public EventForwarder4(GroupEditState host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object p1) {
        TextInputValue value = (TextInputValue)p1;
        // A null text value is rejected before any action is sent.
        Intrinsics.checkNotNullParameter(value, "it");
        this.host.onAction.invoke(new GroupEditAction.SetNewGroupName(value));
        return Unit.INSTANCE;
    }
}
