/*
 * Coroutine body that asks the template picker to load more items by sending the LoadMore event
 * through the state's send callback. invoke builds a new instance with create and runs
 * invokeSuspend on it right away.
 */
package fm.here.ui.features.templatepicker;

import app.core.Continuation3;
import app.core.CoroutineContextHolder;
import app.core.CoroutineSingletons;
import app.core.DebugMetadata;
import app.core.Function2;
import app.core.ResultKt;
import app.core.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "fm.here.ui.features.templatepicker.TemplatePickerUiKt$TemplatePickerContent$4$1$2$1$6$1$1", f = "TemplatePickerUi.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreEffect extends SuspendLambda implements Function2 {
    public final TemplatePickerState state;

    public LoadMoreEffect(TemplatePickerState templatePickerState, Continuation3<? super LoadMoreEffect> continuation) {
        // Arity 2 matches the two arguments invoke receives: the scope and the continuation.
        super(2, (Continuation3) continuation);
        this.state = templatePickerState;
    }

    @Override
    public final Continuation3<Unit> create(Object obj, Continuation3<?> continuation) {
        // Every run gets a fresh instance bound to the same state, so the captured sender stays
        // the same.
        return (Continuation3<Unit>) (Continuation3) new LoadMoreEffect(this.state, (Continuation3) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast, because create ignores it, so the scope never changes
        // what is sent.
        return ((LoadMoreEffect) (Object) create((CoroutineContextHolder) obj, (Continuation3) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        // Sending is synchronous here, and the coroutine then returns Unit directly.
        this.state.send.invoke(TemplatePickerEvent.LoadMore.INSTANCE);
        // There is no suspension point, so the coroutine completes on its first call.
        return Unit.INSTANCE;
    }
}
