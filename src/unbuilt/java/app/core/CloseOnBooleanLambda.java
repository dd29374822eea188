/*
 * Adapts a PermissionRequest into a one-argument callback that refreshes its status on each call.
 */
package app.core;

public final class CloseOnBooleanLambda extends LambdaBase implements Function1 {
    public final PermissionRequest controller;

    public CloseOnBooleanLambda(PermissionRequest permissionRequest) {
        super(1);
        this.controller = permissionRequest;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        // The Boolean's value is ignored, but a null or non-Boolean argument throws before this
        // refresh runs.
        this.controller.refreshStatus();
        return Unit.INSTANCE;
    }
}
