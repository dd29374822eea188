/*
 * Abstract base whose subclasses supply an identifier as a boxed Integer through getId.
 */
package app.core;

public abstract class IdSource {
    public abstract Integer getId();
}
