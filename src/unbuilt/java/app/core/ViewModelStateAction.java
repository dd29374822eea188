package app.core;

public final class ViewModelStateAction extends LambdaBase implements ResultSupplier {
    public final UserStateProvider viewModel;

    public ViewModelStateAction(UserStateProvider viewModelStoreOwner) {
        super(0);
        this.viewModel = viewModelStoreOwner;
    }

    @Override
    public final Object compute() {
        // Reads the current value on each compute call, so the result reflects state at call time.
        ValueHolder2 mutable = (ValueHolder2) this.viewModel.g.k.getValue();
        return ViewPreloader.mapFlow(iq5.a, mutable);
    }
}
