/*
 * Dispatches canvas events as a one-argument callback that always returns Unit. Snap events fire
 * haptic feedback. Send-data events are rebuilt as a CanvasAction and passed to
 * RoomPresenter.sendEvent along with the sink state. Transform updates launch a RoomUpdateAction
 * on the store in the captured coroutine scope, and any other event is ignored.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlinx.coroutines.CoroutineScope;

public final class EventHandler extends LambdaBase implements Func1 {
    public final MutableState<Func1<CanvasAction, UnitValue>> $sink;
    public final CoroutineScope $this_launch;
    public final RoomPresenter $store;
    public final HapticFeedback $this_EventHandler;

    public EventHandler(HapticFeedback pageNavigator, CoroutineScope coroutineContextHolder, MutableState<Func1<CanvasAction, UnitValue>> mutableValue, RoomPresenter roomPresenter) {
        super(1);
        this.$this_EventHandler = pageNavigator;
        this.$this_launch = coroutineContextHolder;
        this.$sink = mutableValue;
        this.$store = roomPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasElementManager.CanvasEvent event = (CanvasElementManager.CanvasEvent) obj;
        Checks.checkNotNullParameter(event, "event");
        if (event instanceof CanvasElementManager.CanvasEvent.TransformSnapEvent) {
            RoomHaptics.perform(this.$this_EventHandler, 0);
        } else {
            if (event instanceof CanvasElementManager.CanvasEvent.SendDataEvent) {
                MutableState<Func1<CanvasAction, UnitValue>> mutableValue = this.$sink;
                CanvasElementManager.CanvasEvent.SendDataEvent sendDataEvent = (CanvasElementManager.CanvasEvent.SendDataEvent) event;
                CanvasAction.SendDataEvent sendDataEvent2 = new CanvasAction.SendDataEvent(sendDataEvent.event, sendDataEvent.sendBackToCanvas);
                // The state holder itself is passed, not a snapshot of the function it currently
                // holds.
                RoomPresenter.sendEvent(mutableValue, sendDataEvent2);
            } else if (event instanceof CanvasElementManager.CanvasEvent.UpdateElementTransformEvent) {
                // launch returns at once, so the store update runs later and this callback never
                // waits for it.
                Coroutines.launch(this.$this_launch, null, null, new RoomUpdateAction(this.$store, event, null), 3);
            }
        }
        return UnitValue.INSTANCE;
    }
}
