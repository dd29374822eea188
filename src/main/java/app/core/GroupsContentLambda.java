/*
 * Holds a restart callback for LobbyGroupsKt.groupsContent: it stores the state, callbacks,
 * modifier and flags from one call and, when invoked with a Composer, calls groupsContent again
 * with the same values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns LobbyGroupsKt.groupsContent with the captured arguments on recomposition. */
public final class GroupsContentLambda extends LambdaBase implements Function2 {
    public final LobbyScreenState state;
    public final StateRenderer3 callbacks;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public GroupsContentLambda(LobbyScreenState state, StateRenderer3 callbacks, Modifier modifier, int changedFlags, int defaultFlags) {
        super(2);
        this.state = state;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Sets the lowest bit of the stored changed flags (e.g. 4 becomes 5) before
        // ComposeUtils.updateChangedFlags; defaultFlags passes through as stored.
        LobbyGroupsKt.groupsContent(this.state, this.callbacks, this.modifier, (Composer) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
