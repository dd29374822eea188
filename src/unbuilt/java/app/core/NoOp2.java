/*
 * Subclass of LibraryShim that adds no members.
 */
package app.core;

public final class NoOp2 extends LibraryShim {}
