// Stands for kotlin.jvm.internal.Reflection (obfuscated name): l2a.a is its ReflectionFactory.
package app.core;

public final class l2a {
    public static final m2a a = new m2a();

    private l2a() {
    }
}
