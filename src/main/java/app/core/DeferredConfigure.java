/*
 * Callback with no arguments that passes a new CanvasAction.OpenColorPicker, carrying the stored
 * delayMillis, to the stored block. Each call builds a fresh action object.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeferredConfigure extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final Function1<CanvasAction, Unit> block;
    public final long delayMillis;

    public DeferredConfigure(long delayMillis, Function1 block) {
        super(0);
        this.block = block;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Unit invoke() {
        // Every invocation hands the block the same delay.
        this.block.invoke(new CanvasAction.OpenColorPicker(this.delayMillis));
        return Unit.INSTANCE;
    }
}
