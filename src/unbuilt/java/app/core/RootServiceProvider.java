/*
 * Resolves RootService by its Kotlin class from the container's resolved scope each time compute
 * runs, with the other two lookup arguments null.
 */
package app.core;

public final class RootServiceProvider extends LambdaBase implements ResultSupplier {
    public final Scope2 container;

    public RootServiceProvider(Scope2 scope2) {
        super(0);
        this.container = scope2;
    }

    @Override
    public final Object compute() {
        return (RootService) ScopeLookup.resolve(this.container).get(null, ReflectionHolder.factory.getKotlinClass(RootService.class), null);
    }
}
