/*
 * Shared holders: a StaticLocal fed by ValueFactory.Instance and a DynamicLocal built from
 * EmptyValueProvider.Instance.
 */
package app.core;

public final class Providers {
    public static final StaticLocal defaultFactory = new StaticLocal<>(ValueFactory.Instance);
    public static final DynamicLocal emptyProvider = LocalFactory.dynamicOf(EmptyValueProvider.Instance);
}
