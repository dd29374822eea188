/*
 * Each compute call sends OnUnknownEvent to the view model's send function, then returns
 * VoidResult.INSTANCE as its result.
 */
package app.core;

public final class DismissAction extends LambdaBase implements ResultSupplier {
    public final TrimState $viewModel;
    
    public DismissAction(final TrimState $viewModel) {
        super(0);
        this.$viewModel = $viewModel;
    }
    
    @Override
    public final Object compute() {
        (this.$viewModel.send).invoke(ListenerEvent.OnUnknownEvent.INSTANCE);
        return VoidResult.INSTANCE;
    }
}
