/*
 * ResultSupplier whose compute returns or6.b on every call; DEFAULT is a shared instance created
 * with 0.
 */
package app.core;

public final class DefaultValueProvider extends g17 implements ResultSupplier {
    public static final DefaultValueProvider DEFAULT = new DefaultValueProvider(0);

    @Override
    public final Object compute() {
        return or6.b;
    }

    public DefaultValueProvider(int i) {
        super(i);
    }
}
