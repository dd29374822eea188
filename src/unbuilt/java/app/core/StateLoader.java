package app.core;

public final class StateLoader extends Lambda implements ResultSupplier {
    public final RoomStateHolder state;
    public final ValueHolder<CallList<UserId>> flowProvider;

    public StateLoader(RoomStateHolder state, ValueHolder<? extends CallList<UserId>> flowProvider) {
        super(0);
        this.state = state;
        this.flowProvider = (ValueHolder<CallList<UserId>>) (ValueHolder) flowProvider;
    }

    @Override
    public final Object invoke() {
        RoomStateHolder state = this.state;
        FlowSource flow = state.roomSource.observe(ListOps.plus(flowProvider.getValue(), new UserId(state.selfId)));
        return FlowOps.mapFlow(RoomStateMapper.INSTANCE, flow);
    }
}
