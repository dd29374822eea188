package app.core;

/**
 * Mutable static navigator shared by all callers. It is null until assigned.
 */
public final class GlobalHolder2 {
    public static Navigator sharedNavigator;
}
