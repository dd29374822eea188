/*
 * Empty Marker implementation with no state or behaviour of its own.
 */
package app.core;

public final class PlaceholderMarker2 implements Marker {}
