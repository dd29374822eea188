package app.core;

/**
 * Interface adding one accessor that returns a Class<?> object, on top of dv6.
 */
public interface ClassHolder extends dv6 {
    Class<?> getTargetClass();
}
