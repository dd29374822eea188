/*
 * Typed lookup in a PropertyConfig's values map: returns the value for key cast to T, or null when
 * the key is absent or maps to null; the cast is unchecked, so a wrong type only fails at the
 * caller.
 */
package app.core;

public final class ElementLookup {
    public static final <T> T getOrNull(PropertyConfig config, PropertyKey<T> key) {
        Object value = config.values.get(key);
        if (value == null) {
            NullSupplier.INSTANCE.getClass();
            value = null;
        }
        return (T) value;
    }
}
