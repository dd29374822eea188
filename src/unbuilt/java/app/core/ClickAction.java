package app.core;

public final class ClickAction extends LambdaBase implements ResultSupplier<Object> {
    public final boolean canOpenPicker;
    public final ResultSupplier<Unit> onOpen;
    public final Function1<CanvasAction, Unit> onAction;
    public final StatusHolder2 statusHolder;
    public final String status;

    public ClickAction(boolean z, ResultSupplier<Unit> resultSupplier, Function1<? super CanvasAction, Unit> function1, StatusHolder2 navBackStack, String str) {
        super(0);
        this.canOpenPicker = z;
        this.onOpen = resultSupplier;
        this.onAction = (Function1<CanvasAction, Unit>) function1;
        this.statusHolder = navBackStack;
        this.status = str;
    }

    @Override
    public final Object invoke() {
        if (this.canOpenPicker) {
            this.onOpen.invoke();
            this.onAction.invoke(CanvasAction.OpenImagePicker.instance);
        } else {
            this.statusHolder.setStatus(this.status);
        }
        return Unit.INSTANCE;
    }
}
