/*
 * Content source that is also a scope member and exposes its TypeMapping source.
 */
package app.core;

public interface ScopedComponent extends ContentSource, ScopeMember {
    TypeMapping getSource();
}
