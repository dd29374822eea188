/*
 * Single-method interface for anything that can supply one value.
 */
package app.core;

public interface ValueHolder4 {
    Object value();
}
