// Stands for kotlin.jvm.internal.Reflection (invented name): factory/FACTORY/instance/a are its ReflectionFactory.
package app.core;

public final class ReflectionHolder {
    public static final m2a factory = l2a.a;
    public static final m2a FACTORY = factory;
    public static final m2a instance = factory;
    public static final m2a a = factory;

    private ReflectionHolder() {
    }
}
