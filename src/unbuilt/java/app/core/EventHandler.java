package app.core;

public final class EventHandler extends LambdaBase implements Func1 {
    public final MutableValue<Func1<CanvasAction, UnitValue>> $sink;
    public final CoroutineContextHolder $this_launch;
    public final RoomPresenter $store;
    public final PageNavigator $this_EventHandler;

    public EventHandler(PageNavigator pageNavigator, CoroutineContextHolder coroutineContextHolder, MutableValue<Func1<CanvasAction, UnitValue>> mutableValue, RoomPresenter roomPresenter) {
        super(1);
        this.$this_EventHandler = pageNavigator;
        this.$this_launch = coroutineContextHolder;
        this.$sink = mutableValue;
        this.$store = roomPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasEvents.CanvasEvent event = (CanvasEvents.CanvasEvent) obj;
        Checks.checkNotNullParameter(event, "event");
        if (event instanceof CanvasEvents.CanvasEvent.TransformSnapEvent) {
            this.$this_EventHandler.moveTo(0);
        } else {
            if (event instanceof CanvasEvents.CanvasEvent.SendDataEvent) {
                MutableValue<Func1<CanvasAction, UnitValue>> mutableValue = this.$sink;
                CanvasEvents.CanvasEvent.SendDataEvent sendDataEvent = (CanvasEvents.CanvasEvent.SendDataEvent) event;
                CanvasAction.SendDataEvent sendDataEvent2 = new CanvasAction.SendDataEvent(sendDataEvent.roomEvent, sendDataEvent.sendBackToCanvas);
                RoomPresenter.sendAction(mutableValue, sendDataEvent2);
            } else if (event instanceof CanvasEvents.CanvasEvent.UpdateElementTransformEvent) {
                Coroutines.launch(this.$this_launch, null, null, new RoomUpdateAction(this.$store, event, null), 3);
            }
        }
        return UnitValue.INSTANCE;
    }
}
