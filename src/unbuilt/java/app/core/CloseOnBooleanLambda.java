package app.core;

public final class CloseOnBooleanLambda extends LambdaBase implements Function1 {
    public final PermissionRequest controller;

    public CloseOnBooleanLambda(PermissionRequest permissionRequest) {
        this.controller = permissionRequest;
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        this.controller.refreshStatus();
        return Unit.INSTANCE;
    }
}
