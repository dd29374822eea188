package app.core;

public final class RetryClickHandler2 extends LambdaBase implements ResultSupplier {
    public final ScreenEventModel model;

    public RetryClickHandler2(ScreenEventModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public final Object compute() {
        // Each run passes ClickEvent.OnRoomsClick to model.h.
        this.model.h.invoke(ClickEvent.OnRoomsClick.INSTANCE);
        return vqd.a;
    }
}
