/*
 * Empty ScopeProvider2 implementation with no members of its own.
 */
package app.core;

public class PlaceholderPolicy implements ScopeProvider2 {}
