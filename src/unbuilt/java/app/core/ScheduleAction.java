/*
 * When computed, dispatches the ViewerState's stored event to that state's view model and returns
 * vqd.a; it reads the event at call time, not at construction.
 */
package app.core;

public final class ScheduleAction extends LambdaBase implements ResultSupplier {
    public final ViewerState this$0;
    public ScheduleAction(ViewerState viewerState) {
        super(0);
        this.this$0 = viewerState;
    }
    @Override
    public final Object compute() {
        ViewerState state = this.this$0;
        state.viewModel.dispatch(state.event);
        return vqd.a;
    }
}
