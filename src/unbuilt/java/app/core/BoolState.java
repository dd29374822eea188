/*
 * Small class hierarchy carrying one boolean. FalseState and TrueState each expose a shared
 * INSTANCE whose flag matches their name, while NeutralState takes whatever flag the caller
 * passes.
 */
package app.core;

public abstract class BoolState {
    /**
     * Set once by the subclass constructor and never changed afterwards.
     */
    public final boolean enabled;

    public static final class FalseState extends BoolState {
        public static final BoolState.FalseState INSTANCE = new BoolState.FalseState(false);

        public FalseState(boolean enabled) {
            super(enabled);
        }
    }

    public static final class TrueState extends BoolState {
        public static final BoolState.TrueState INSTANCE = new BoolState.TrueState(true);

        public TrueState(boolean enabled) {
            super(enabled);
        }
    }

    public static final class NeutralState extends BoolState {
        public NeutralState(boolean enabled) {
            super(enabled);
        }
    }

    public BoolState(boolean enabled) {
        this.enabled = enabled;
    }
}
