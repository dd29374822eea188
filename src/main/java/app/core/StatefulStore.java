package app.core;

import androidx.compose.runtime.MutableState;

/**
 * A mutable value that also exposes its state as a flow.
 */
public interface StatefulStore<T> extends MutableState<T> {
    StateSource<T> getFlow();
}
