/*
 * Empty final class that declares no members, state or behavior.
 */
package app.core;

public final class Placeholder12 {}
