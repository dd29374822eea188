package app.core;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The lobby's effect, keyed on whether the boids area is open (VisibilityCheck): tells the boids
 * (the artboard state's send) to show or hide their selector (UiEvent2.ShowSelector).
 */
public final class VisibilityEffect extends LambdaBase implements Function2 {
    public final LobbyScreenState state;
    public final State visible;

    public VisibilityEffect(LobbyScreenState state, State visible, Continuation continuation) {
        super(2);
        this.state = state;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.state.artboardState.onSend.invoke(new UiEvent2.ShowSelector(((Boolean) this.visible.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
