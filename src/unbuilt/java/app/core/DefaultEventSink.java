/*
 * Declares an implementation of ScopeProvider2 that adds no fields or methods of its own.
 */
package app.core;

public class DefaultEventSink implements ScopeProvider2 {
}
