package app.core

import fm.here.ui.features.room.EditRoomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * Written (no file holds them): the names the room settings sheet's presenter RoomScreen2 and its UI pieces
 * (StateRenderer6, ItemContentComposable, EventDispatchAction) use.
 */

/**
 * The room settings sheet's state: the call's audio outputs and the selected one, whether the optional features
 * loaded, whether the canvas is on, whether the user's camera is on the board, and where events go.
 */
class AudioSettingsState(
    @JvmField val devices: List<AudioDeviceType>?,
    @JvmField val selected: AudioDeviceType?,
    @JvmField val featuresLoaded: Boolean?,
    @JvmField val canvasEnabled: Boolean?,
    @JvmField val cameraOnBoard: Boolean?,
    @JvmField val eventSink: (AudioSettingsEvent) -> Unit,
) : SearchState

sealed interface AudioSettingsEvent {
    /** The sheet's camera row (EventDispatchAction): RoomSettingsPresentJob flips the camera and closes the sheet. */
    object Triggered : AudioSettingsEvent

    /** The sheet's rename row: the rename sheet (nothing in the first commit opens EditRoomSheet). */
    object Rename : AudioSettingsEvent

    /** An audio output row (InvokeWithArgument): route the call's audio there. */
    class SelectDevice(val device: AudioDeviceType) : AudioSettingsEvent
}

/** The sheet's event sink. */
class ScreenCallbacks(
    private val presenter: RoomScreen2,
    private val scope: CoroutineScope,
    @Suppress("unused") private val results: NamedLazyBlock<*>,
) : (AudioSettingsEvent) -> Unit {
    override fun invoke(event: AudioSettingsEvent) {
        when (event) {
            AudioSettingsEvent.Triggered -> scope.launch { RoomSettingsPresentJob(presenter).run() }
            AudioSettingsEvent.Rename -> presenter.navigator.navigate(EditRoomSheet)
            is AudioSettingsEvent.SelectDevice -> presenter.profileSource.audioDevices.selectDevice(event.device)
        }
    }
}

/** Whether the user's camera is on the room's board. */
class ElementsLoader(private val presenter: RoomScreen2) : () -> Flow<Boolean> {
    override fun invoke(): Flow<Boolean> = presenter.store.observeElements(presenter.roomId).map { elements ->
        elements?.result?.value?.any { it is BoardItem.CameraBoardItem && it.userId == presenter.userId } == true
    }
}

/** The call's audio outputs. */
class BoundsLoader(private val presenter: RoomScreen2) : () -> Flow<List<AudioDeviceType>> {
    override fun invoke(): Flow<List<AudioDeviceType>> = presenter.profileSource.audioDevices.availableDevices.map { it.toList() }
}

/** Whether the optional features (ValueSource) loaded. */
class FlagLoader(private val presenter: RoomScreen2) : () -> Flow<Boolean> {
    override fun invoke(): Flow<Boolean> = flow { emit(presenter.repository.fetch().isSuccess) }
}

/** The sheet's result handler: no sheet it opens hands a result back. */
object RoomScreenDefaults : (Any?) -> Unit {
    override fun invoke(result: Any?) = Unit
}

/** RoomScreen2's event bus: it reads no member of it. */
class EventBus
