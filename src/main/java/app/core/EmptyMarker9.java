package app.core;

/**
 * Declares a final class with no fields, methods or constructors of its own.
 */
public final class EmptyMarker9 {}
