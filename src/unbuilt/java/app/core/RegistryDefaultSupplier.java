/*
 * Zero-argument supplier that creates a new saveable registry on each compute; NavigationHost
 * passes it as the default when remembering its registry.
 */
package app.core;

public final class RegistryDefaultSupplier extends LambdaBase implements ResultSupplier {
    public static final RegistryDefaultSupplier INSTANCE = new RegistryDefaultSupplier(0);

    public RegistryDefaultSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object compute() {
        return SaveableRegistries.create();
    }
}
