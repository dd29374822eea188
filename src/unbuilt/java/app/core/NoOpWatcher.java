/*
 * Declares no members; all behaviour comes from ScopeProvider.
 */
package app.core;

public class NoOpWatcher implements ScopeProvider {}
