/*
 * Contract for anything that reports whether it is currently open.
 */
package app.core;

public interface Gate {
    boolean isOpen();
}
