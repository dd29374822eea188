/*
 * Supplier that reads the owner's timestamp at each compute call and wraps it in a new Timestamp,
 * so the value is taken at call time.
 */
package app.core;

public final class TimestampLambda extends LambdaBase implements ResultSupplier {
    public final TimestampSource owner;

    public TimestampLambda(TimestampSource owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        long j = this.owner.timestamp;
        return new Timestamp(j);
    }
}
