package app.core;

/**
 * A single shared RegistryValue in a mutable static field. It stays null until something assigns
 * it.
 */
public final class GlobalRegistry {
    public static RegistryValue instance;
}
