/*
 * A one-shot coroutine body, run by the room presenter, that reports a head-hand gesture to
 * analytics. create builds a fresh instance that carries the same presenter and event for each new
 * continuation. invoke then runs that instance's body at once, with Unit as its input.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "fm.here.ui.features.room.RoomPresenter$present$6$14", f = "RoomPresenter.kt", l = {}, m = "invokeSuspend")
public final class RoomPresenterSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomPresenter presenter;
    public final CanvasAction event;

    public RoomPresenterSuspendAction(RoomPresenter presenter, CanvasAction event, Continuation<? super RoomPresenterSuspendAction> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RoomPresenterSuspendAction(this.presenter, this.event, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomPresenterSuspendAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown before any
        // tracking happens.
        ResultKt.throwOnFailure(obj);
        // The event must be a CanvasAction.OnHeadHandSelected, and the enum name of its type must
        // exist in Analytics.GestureType. Otherwise the cast or Enum.valueOf throws.
        this.presenter.viewModel.trackGestureSent(Analytics.GestureType.valueOf(((CanvasAction.OnHeadHandSelected) this.event).type.name()));
        return Unit.INSTANCE;
    }
}
