/*
 * Zero-argument action that pushes Unit into the differ's signals flow with tryEmit. It returns
 * Unit whatever tryEmit reports.
 */
package app.core;

public final class UnitEmitterAction extends LambdaBase implements ResultSupplier {
    public final PagingDiffer<Object> $sink;

    public UnitEmitterAction(PagingDiffer<Object> pagingdiffer) {
        super(0);
        this.$sink = pagingdiffer;
    }

    @Override
    public final Object compute() {
        EventFlow channel = this.$sink.signals;
        Unit fx = Unit.a;
        channel.tryEmit(fx);
        return fx;
    }
}
