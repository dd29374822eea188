/*
 * Declares an empty interface that other types can implement as a tag.
 */
package app.core;

public interface ServiceMarker {
}
