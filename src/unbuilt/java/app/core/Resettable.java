/*
 * Contract for an object that can be cleared with reset and that reports its current size.
 */
package app.core;

public interface Resettable {

    void reset();

    int getSize();
}
