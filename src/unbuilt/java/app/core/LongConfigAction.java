/*
 * Zero-argument action: each compute builds a fresh FontSize from the stored timeout, lets block
 * configure it, and returns Unit, not the built object.
 */
package app.core;

public final class LongConfigAction extends LambdaBase implements ResultSupplier {
    public final Function1<FontSize, Unit> block;
    public final long timeout;

    public LongConfigAction(long timeout, Function1 block) {
        super(0);
        this.block = block;
        this.timeout = timeout;
    }

    @Override
    public final Object compute() {
        final FontSize builder = new FontSize(this.timeout);
        this.block.invoke(builder);
        return Unit.INSTANCE;
    }
}
