/*
 * Zero-argument supplier that returns a new Result3 array the length of sources, with every slot
 * null. The sources are used only for their count; for example, three sources give an array of
 * three nulls.
 */
package app.core;

import app.core.lk4;

public final class ResultArrayFactory extends LambdaBase<Result3<? extends ChatId, ? extends MessageRecord>[]> implements ResultSupplier<Result3<? extends ChatId, ? extends MessageRecord>[]> {
    public final lk4[] sources;

    public ResultArrayFactory(lk4[] sources) {
        super(0);
        this.sources = sources;
    }

    @Override
    public final Result3<? extends ChatId, ? extends MessageRecord>[] compute() {
        // A fresh array is made on each call, so callers do not share slots.
        return new Result3[this.sources.length];
    }
}
