/*
 * Declares an empty final class typed as a Toggle.
 */
package app.core;

public final class Tagged2 implements Toggle {
}
