/*
 * Holds one class identifier naming kotlin.internal.PlatformDependent, built once at class load.
 */
package app.core;

public final class PlatformDependentIds {
    public static final ClassIdentifier platformDependentId = new ClassIdentifier("kotlin.internal.PlatformDependent");
}
