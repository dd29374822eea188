/*
 * A zero-argument callback that calls release on the captured target each time it is invoked, then
 * returns Unit.
 */
package app.core;

public final class ReleaseAction extends LambdaBase implements ResultSupplier {
    public final ReleaseTarget $action;

    public ReleaseAction(ReleaseTarget releaseTarget) {
        super(0);
        this.$action = releaseTarget;
    }

    @Override
    public final Object invoke() {
        this.$action.release();
        return UnitValue.INSTANCE;
    }
}
