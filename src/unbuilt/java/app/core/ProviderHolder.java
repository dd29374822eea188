/*
 * Process-wide static slot for a ProvidedService; null until something assigns it.
 */
package app.core;

public final class ProviderHolder {
    public static ProvidedService provider;
}
