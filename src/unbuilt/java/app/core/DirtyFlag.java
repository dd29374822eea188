/*
 * Mutable holder for one boolean, false until a caller sets the public field.
 */
package app.core;

public final class DirtyFlag {
    public boolean enabled;
    public DirtyFlag() {
    }
}
