/*
 * Declares one method, getType, which returns an int for implementers.
 */
package app.core;

public interface TypedItem {
    int getType();
}
