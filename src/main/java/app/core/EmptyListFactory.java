/*
 * Supplies a new, empty ArrayList on every compute call, through one shared INSTANCE.
 */
package app.core;

import java.util.ArrayList;

public final class EmptyListFactory extends LambdaBase implements ResultSupplier {
    public static final EmptyListFactory INSTANCE = new EmptyListFactory(0);

    @Override
    public final Object compute() {
        return new ArrayList();
    }

    public EmptyListFactory(int i) {
        super(i);
    }
}
