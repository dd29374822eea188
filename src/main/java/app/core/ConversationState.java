package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

/**
 * The lobby's conversation items (chats and groups, sorted) as ConversationStateProvider composes
 * them: items is null until the chats have arrived; an empty list makes the lobby show its empty card.
 */
public final class ConversationState implements com.slack.circuit.runtime.CircuitUiState {
    public final ImmutableList items;

    public ConversationState(ImmutableList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ConversationState && Intrinsics.areEqual(this.items, ((ConversationState) other).items);
    }

    @Override
    public final int hashCode() {
        return this.items == null ? 0 : this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "ConversationState(items=" + this.items + ")";
    }
}
