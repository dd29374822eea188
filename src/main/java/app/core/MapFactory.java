/*
 * Supplier that returns a new, empty, insertion-ordered LinkedHashMap on every compute call.
 * INSTANCE is a shared zero-arity instance.
 */
package app.core;

import java.util.LinkedHashMap;

/**
 * Supplies a new, empty {@link LinkedHashMap}.
 */
public final class MapFactory extends LambdaBase implements ResultSupplier {

    public static final MapFactory INSTANCE = new MapFactory(0);

    public MapFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object compute() {
        return new LinkedHashMap<>();
    }
}
