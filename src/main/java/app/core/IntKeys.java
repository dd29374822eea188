// Stands for a value class's constructor-impl over a key string (the room's and a participant slot's key): the string itself.
package app.core;

public final class IntKeys {
    private IntKeys() {}

    public static String toKey(String raw) {
        return raw;
    }
}
