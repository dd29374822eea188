/*
 * Declares one method that maps bounds, an offset, a direction and a child size to an offset.
 */
package app.core;

public interface OffsetResolver {
    long resolveOffset(IntRect bounds, long offset, LayoutDirection layoutDirection, long childSize);
}
