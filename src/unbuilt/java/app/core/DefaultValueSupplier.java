/*
 * Each compute call creates a new state holder seeded with an empty EditorValue; EMPTY is a shared
 * supplier instance.
 */
package app.core;

public final class DefaultValueSupplier extends LambdaBase implements ResultSupplier {
    public static final DefaultValueSupplier EMPTY = new DefaultValueSupplier(0);

    public DefaultValueSupplier(int id) {
        super(id);
    }

    @Override
    public final Object compute() {
        return StringPool.createStateHolder(new EditorValue("", 0L, 6), PrimitiveExtensions.INSTANCE);
    }
}
