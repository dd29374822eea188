/*
 * Zero-argument action that wraps the stored user's id in a new UserId and hands it to the
 * callback, returning Unit; the id is read each time compute runs.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClipboardAction extends LambdaBase implements ResultSupplier {
    public final Function1<UserId, Unit> callback;
    public final DisplayUser clipboardState;

    public ClipboardAction(DisplayUser elementState, Function1 function1) {
        super(0);
        this.callback = function1;
        this.clipboardState = elementState;
    }

    @Override
    public final Object compute() {
        String str = this.clipboardState.id;
        UserId elementKey = new UserId(str);
        this.callback.invoke(elementKey);
        return Unit.INSTANCE;
    }
}
