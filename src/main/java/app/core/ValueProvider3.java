/*
 * Declares one abstract get method that subclasses implement to return an Object.
 */
package app.core;

public abstract class ValueProvider3 {
    public abstract Object get();
}
