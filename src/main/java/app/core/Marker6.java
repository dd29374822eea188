/*
 * Declares Marker6, an empty generic final class with no fields or methods.
 */
package app.core;

public final class Marker6<T> {
}
