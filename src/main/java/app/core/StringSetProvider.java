/*
 * Declares a single method that returns a set of string keys.
 */
package app.core;

import java.util.Set;

public interface StringSetProvider {
    public abstract Set<String> getKeys();
}
