/*
 * Pending state that carries no spec. It reports the active flag given at construction and null
 * for getSpec, and its text is built from "Empty{", then Active or New by that flag, then '}'.
 */
package app.core;

public final class EmptyAnchor implements PendingState {
    public final boolean active;

    public EmptyAnchor(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() { return this.active; }
    @Override
    public final AlwaysVisibleItem getSpec() { return null; }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
