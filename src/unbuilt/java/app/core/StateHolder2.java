package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one atomic reference to a StateValue, starting at StateValue.Initial.
 */
public final class StateHolder2 {
    public static final AtomicReference<StateValue> stateRef = new AtomicReference<>(StateValue.Initial.INSTANCE);
}
