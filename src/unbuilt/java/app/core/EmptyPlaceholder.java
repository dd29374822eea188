/*
 * Empty marker subtype of PlaceholderBase that adds no members.
 */
package app.core;

public final class EmptyPlaceholder extends PlaceholderBase {
}
