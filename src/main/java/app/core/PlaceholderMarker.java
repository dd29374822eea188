/*
 * Final class with no members, fields, state or behaviour of its own.
 */
package app.core;

public final class PlaceholderMarker {}
