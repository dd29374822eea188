/*
 * Callback that appends each element it receives to actionSink and always answers TRUE, for every
 * element.
 */
package app.core;

public final class CollectAction extends Lambda implements Function1 {
    public final ActionList<androidx.compose.ui.d.b> actionSink;

    public CollectAction(ActionList<androidx.compose.ui.d.b> actionSink) {
        super(1);
        this.actionSink = actionSink;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.d.b element = (androidx.compose.ui.d.b) o;
        this.actionSink.add(element);
        return Boolean.TRUE;
    }
}
