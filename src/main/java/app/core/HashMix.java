// Stands for the hashCode outline R8 merged out of data classes (invented name): adds a field's hash, then multiplies.
package app.core;

public final class HashMix {
    private HashMix() {
    }

    public static int mix(Object field, int result, int multiplier) {
        return (result + field.hashCode()) * multiplier;
    }
}
