/*
 * Declares a single clear operation for implementing classes to supply.
 */
package app.core;

public interface Clearable {

    void clear();
}
