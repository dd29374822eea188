package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

import fm.here.ui.features.room.RoomScreen;

/**
 * Holds the room module and gives access to the scope of the current room.
 */
public final class RoomScope {
    public static final Module roomModule;

    static {

        roomModule = RoomDataModule.roomModule;
    }

    /**
     * Returns the existing room scope, which must belong to the screen's room, or enters the
     * screen's room and returns the scope created for it.
     */
    public static final Scope enterRoom(RoomScreen screen) {
        // An existing scope is reused only for the same room; a different room id throws
        // IllegalStateException.
        Scope currentScope = KoinScopes.findScope();
        if (currentScope != null) {
            RoomId roomId = (RoomId) currentScope.get(Reflection.getOrCreateKotlinClass(RoomId.class), null, null);
            if (!Intrinsics.areEqual(roomId.token, screen.getRoomId().token)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            return currentScope;
        }

        SessionState sessionState = (SessionState) KoinScopeKt.requireKoin().get(
                Reflection.getOrCreateKotlinClass(SessionState.class), null, null);

        String roomId = screen.getRoomId().token;
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // The id is checked before the compareAndSet, so an empty id is never stored.
        if (!(!Intrinsics.areEqual(roomId, ""))) {
            throw new IllegalArgumentException("RoomId cannot be empty.".toString());
        }

        // This succeeds only while no room is set, so a second entry fails instead of replacing
        // the room.
        if (!sessionState.stateFlow.compareAndSet(null, new RoomId(roomId))) {
            throw new IllegalStateException("Cannot enter room.".toString());
        }

        // The scope must exist right after the room id is set.
        if (KoinScopes.findScope() == null) {
            throw new IllegalStateException("The inroom scope has to be created synchronously.".toString());
        }

        return KoinScopes.getScope();
    }
}
