package app.core;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Whether the lobby's boids area is open past its smallest height (the offset, in dp, that
 * ScrollOffsetCalculator derives from the list's scroll).
 */
public final class VisibilityCheck extends LambdaBase implements Function0 {
    public final State offset;

    public VisibilityCheck(State offset) {
        super(0);
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        return ((Float) this.offset.getValue()).floatValue() > LobbyGroupsKt.cardHeight;
    }
}
