/*
 * Key type whose text and hash both come from the display name of the concrete class. Equality is
 * left as identity, so each subclass is used through its single shared Instance.
 */
package app.core;

public abstract class TypeNamedKey {

    @Override
    public final int hashCode() {
        // Instances of the same class share a hash because the name comes from the class.
        return toString().hashCode();
    }

    // The key is identified by the name of its class
    @Override
    public final String toString() {
        Class type = getClass();
        String name = ReflectionAccess.FACTORY.classOf(type).displayName();
        // A null display name fails here rather than being returned.
        NullChecks.checkNotNull(name);
        return name;
    }

    public static final class FirstKey extends TypeNamedKey {
        /**
         * Each key is a singleton subclass, so its class name identifies it.
         */
        public static final TypeNamedKey.FirstKey Instance = new TypeNamedKey.FirstKey();
    }

    public static final class SecondKey extends TypeNamedKey {
        public static final TypeNamedKey.SecondKey Instance = new TypeNamedKey.SecondKey();
    }
}
