/*
 * Marker interface with no members, so implementers gain no methods.
 */
package app.core;

public interface Tag {
}
