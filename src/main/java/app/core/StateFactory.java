/*
 * Keeps one RoomOverlayState per VideoRoomState across recompositions and refreshes it from that
 * state on every call. The overlay comes from a remembered factory handed to
 * SaveableState.rememberSaveable. Each later call then overwrites the overlay's value holders and
 * merges in the two level maps. The function must run during composition with a live Composer, and
 * its replaceable groups must open and close in the nesting shown.
 */
package app.core;

public final class StateFactory {

    public static final RoomOverlayState create(final VideoRoomState state, final androidx.compose.runtime.Composer composer, final int i) {
        ParamChecks.checkParameter(state, "state");
        composer.startReplaceableGroup(-510250217);
        final Object[] array = new Object[0];
        composer.startReplaceableGroup(792229573);
        // true when the state argument changed since the last composition
        final boolean b = (i & 0xE ^ 0x6) > 4 && composer.changed(state) || (i & 0x6) == 0x4;
        Object g = composer.rememberedValue();
        // A fresh factory is remembered when state changed, or when the slot is still empty on
        // first composition.
        if (b || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            final class InitialStateFactory extends LambdaBase implements ResultSupplier {
                public InitialStateFactory() {
                    super(0);
                }

                @Override
                public final Object compute() {
                    // Only userId seeds a new overlay; every other value arrives through the
                    // setters that run after it on each call.
                    return new RoomOverlayState(state.userId);
                }
            }
            g = new InitialStateFactory();
            composer.updateRememberedValue(g);
        }
        final ResultSupplier resultSupplier = (ResultSupplier) g;
        composer.endReplaceableGroup();
        final RoomOverlayState roomOverlayState = (RoomOverlayState) SaveableState.rememberSaveable(array, null, null, resultSupplier, composer, 0);
        roomOverlayState.getClass();
        final Boolean isConnected = state.isConnected;
        roomOverlayState.isLoading.setValue(isConnected);
        final Boolean showCameraPermissionDialog = state.showCameraPermissionDialog;
        roomOverlayState.isOnline.setValue(showCameraPermissionDialog);
        final Boolean showMicPermissionDialog = state.showMicPermissionDialog;
        roomOverlayState.isMuted.setValue(showMicPermissionDialog);
        roomOverlayState.isVisible.setValue(state.videoButtonState);
        roomOverlayState.isPinned.setValue(state.audioButtonState);
        roomOverlayState.userStatuses.setValue(state.networkStates);
        roomOverlayState.role.setValue(state.openCameraStreams);
        roomOverlayState.presence.setValue(state.ownScreenshareElement);
        // Both level maps are merged with putAll instead of being replaced.
        roomOverlayState.volumeLevels.putAll(state.audioLevels);
        roomOverlayState.gainLevels.putAll(state.audioVolumes);
        roomOverlayState.eventHandler.setValue(state.send);
        composer.endReplaceableGroup();
        return roomOverlayState;
    }
}
