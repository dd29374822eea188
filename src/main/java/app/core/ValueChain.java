/*
 * A chain of state checks: true when the state's value is not identical to expected, otherwise
 * true only if a satisfied next link exists.
 */
package app.core;
import androidx.compose.runtime.State;

public final class ValueChain {
    public Object state;
    public Object expected;
    public Object next;

    public final boolean isSatisfied() {
        if (((State) state).getValue() == expected) {
            if (next == null || !((ValueChain) next).isSatisfied()) {
                return false;
            }
        }
        return true;
    }
}
