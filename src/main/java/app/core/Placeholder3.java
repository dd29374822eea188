/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package app.core;

public final class Placeholder3 {}
