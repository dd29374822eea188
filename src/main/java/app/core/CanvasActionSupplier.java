/*
 * A no-argument supplier that, each time it is computed, sends CanvasAction.OpenEmojiPicker to the
 * stored action callback and returns Unit; it holds no other state.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CanvasActionSupplier extends LambdaBase implements ResultSupplier {
    public final Function1<CanvasAction, Unit> action;

    public CanvasActionSupplier(Function1<? super CanvasAction, Unit> function1) {
        super(0);
        this.action = (Function1<CanvasAction, Unit>) function1;
    }

    @Override
    public final Object compute() {
        this.action.invoke(CanvasAction.OpenEmojiPicker.INSTANCE);
        return Unit.INSTANCE;
    }
}
