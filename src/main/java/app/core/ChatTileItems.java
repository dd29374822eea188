/*
 * Builds the per-row pieces for a lazy list of chats. ur5 and vr5 turn a boxed index into a key or
 * a content type: each looks up that item in its captured list and applies the function it was
 * given. rr5 is such a key function and returns the chat id. wr5 draws the row at an index, and
 * qr5 draws the card used when there are no items. CreateGroupClick carries that card's click to
 * the same onEvent that the rows use, so both paths reach one handler.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The lambdas of the lobby list's conversation items (BoidsListBuilder): each item's key (its chat
 * id), its content type and its content (LobbyChatTile), looked up by index; and the empty-list item
 * (the create-group card).
 */
public final class ChatTileItems {
    private ChatTileItems() {
    }

    /** The key of an item: its chat id. */
    public static final class rr5 extends LambdaBase implements Function1 {
        /**
         * There is one shared instance because the function holds no state.
         */
        public static final rr5 a = new rr5();

        public rr5() {
            super(1);
        }

        @Override
        public final Object invoke(Object item) {
            // The item must be a ChatListItem, or the cast throws ClassCastException.
            return ((ChatListItem) item).getId();
        }
    }

    /** key(items[index]). */
    public static final class ur5 extends LambdaBase implements Function1 {
        public final List items;
        public final Function1 key;

        public ur5(List items, Function1 key) {
            super(1);
            this.items = items;
            this.key = key;
        }

        @Override
        public final Object invoke(Object index) {
            // The index arrives boxed as a Number. Anything outside 0 to size-1 makes List.get
            // throw IndexOutOfBoundsException, so indices must come from this same list.
            return this.key.invoke(this.items.get(((Number) index).intValue()));
        }
    }

    /** contentType(items[index]). */
    public static final class vr5 extends LambdaBase implements Function1 {
        public final List items;
        public final Function1 contentType;

        public vr5(List items, Function1 contentType) {
            super(1);
            this.items = items;
            this.contentType = contentType;
        }

        @Override
        public final Object invoke(Object index) {
            // This works the same way as ur5. The key, the type and the row for one index all read
            // the item at that index.
            return this.contentType.invoke(this.items.get(((Number) index).intValue()));
        }
    }

    /** The item at index, as a LobbyChatTile that sends its clicks to the state's onEvent. */
    public static final class wr5 extends LambdaBase implements Function4 {
        public final List items;
        public final LobbyScreenState state;

        public wr5(List items, LobbyScreenState state) {
            super(4);
            this.items = items;
            this.state = state;
        }

        @Override
        public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // The row is skipped only when changed masked with 0x281 equals exactly 0x80 and the
            // composer reports skipping. For example, 0x80 may skip, while 0x81 or 0x280 draws the
            // tile again.
            if ((changed & 0x281) == 0x80 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ChatListItem item = (ChatListItem) this.items.get(((Number) index).intValue());
                // Every click event from the tile goes straight to the state's onEvent.
                LobbyChatTileKt.LobbyChatTile(item, this.state.onEvent, null, composer, 0, 4);
            }
            return Unit.INSTANCE;
        }
    }

    /** The empty list's item: the create-group card, whose click sends OnCreateGroupClick. */
    public static final class qr5 extends LambdaBase implements Function3 {
        public final LobbyScreenState state;

        public qr5(LobbyScreenState state) {
            super(3);
            this.state = state;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // This is the same skip test with a different mask: (changed & 0x51) must equal 0x10
            // while the composer is skipping. For example, 0x10 may skip and 0x11 redraws.
            if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                LobbyScreenState state = this.state;
                // A new CreateGroupClick is built on each draw and holds the state, so the click
                // reads onEvent when it fires.
                LobbyGroupsKt.LobbyConfigCard(state.config, new CreateGroupClick(state), null, composer, 0, 4);
            }
            return Unit.INSTANCE;
        }
    }

    /** Sends OnCreateGroupClick. */
    public static final class CreateGroupClick extends LambdaBase implements kotlin.jvm.functions.Function0 {
        public final LobbyScreenState state;

        public CreateGroupClick(LobbyScreenState state) {
            super(0);
            this.state = state;
        }

        @Override
        public final Object invoke() {
            // Sends the shared OnCreateGroupClick singleton. No other part of the state is read.
            this.state.onEvent.invoke(ClickEvent.OnCreateGroupClick.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
