/*
 * Takes the first value a flow emits, stores it in a shared holder and stops the flow.
 */
package app.core;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class FirstValueCollector2 implements SuspendAction<Object> {
    public final Factory holder;

    public FirstValueCollector2(Factory factory) {
        this.holder = factory;
    }

    @Override
    public final Object handle(Object value, Continuation3<? super Unit> continuation3) {
        this.holder.value = value;
        // Throwing ends the collection right after the first value, and the exception carries this
        // collector as its owner.
        throw new AbortFlowException(this);
    }
}
