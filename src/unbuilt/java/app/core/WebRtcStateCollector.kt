/*
 * Reacts to call connection-state changes by updating shared call state held in MutableValue
 * fields and reporting to analytics. On Connected it marks the call connected, resets every known
 * quality to GOOD and reports the connection. It then starts the camera with the current camera
 * and mic flags, records the session id in resources unless they are closed, and refreshes remote
 * subscriptions. Reconnecting marks every quality CRITICAL and clears the connected flag. Error
 * reports and logs the throwable, while Disconnected and Idle change nothing.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class WebRtcStateCollector<T>(
    private val presenter: RoomWebRtcPresenter,
    private val isConnected: MutableValue<Boolean>,
    private val qualities: MutableValue<ImmutableMap<ElementKey, ConnectionQuality>>,
    private val cameraEnabled: MutableValue<Boolean>,
    private val microphoneEnabled: MutableValue<Boolean>,
    private val boundsRect: MutableValue<BoundsRect>,
    private val boardItems: ValueHolder<ImmutableList<BoardItem>>,
    private val participantIds: MutableValue<BuilderList<ElementKey>>,
) : FlowCollector<CallHolder.ConnectionState> {
    override suspend fun emit(value: CallHolder.ConnectionState) {
        handleEvent(value)
    }
    /**
     * The when covers every connection state. Disconnected returns at once and Idle does nothing,
     * so neither touches shared state.
     */
    private suspend fun handleEvent(event: CallHolder.ConnectionState) {
        when (event) {
            is CallHolder.ConnectionState.Connected -> {
                this.isConnected.value = true
                val currentQuality = this.qualities.value
                // Keeps every existing key but replaces each value with GOOD. No keys are added or
                // dropped, so a participant absent from the map still gets no quality entry.
                val newQualities = LinkedHashMap<ElementKey, ConnectionQuality>(MapCapacity.mapCapacity(currentQuality.size))
                val entrySet = currentQuality.entries.iterator()
                while (entrySet.hasNext()) {
                    val element = entrySet.next()
                    newQualities.put(element.key, ConnectionQuality.GOOD)
                }
                this.qualities.value = ImmutableMaps.toImmutableMap(newQualities)
                val roomId = event.janusSessionId
                val analytics = this.presenter.analytics
                val eventSourceProvider = this.presenter.eventSource
                val roomName = this.presenter.roomScreen.roomName
                analytics.trackCallConnected(roomId, eventSourceProvider.currentSource(), roomName)
                val camera = this.cameraEnabled.value
                val mic = this.microphoneEnabled.value
                this.presenter.spawnCamera(camera, mic)
                val roomId2 = event.janusSessionId
                val resources = this.presenter.resources
                // The id is tracked and the update launched only while closedState is false. The
                // launch runs on resources.scope, so emit returns without waiting for the update
                // to finish.
                if (!(resources.closedState.value as Boolean)) {
                    val trackedIds = resources.trackedIds
                    val item = TrackedId(roomId2)
                    trackedIds.add(item)
                    val sessionUpdate = JanusSessionIdUpdate(resources, null)
                    resources.scope.launch(block = sessionUpdate)
                }
                // Runs last, after isConnected, qualities and session tracking have been updated.
                RoomWebRtcPresenter.updateRemoteSubscriptions(
                    this.boundsRect, this.participantIds, this.boardItems, this.presenter
                )
            }
            is CallHolder.ConnectionState.Disconnected -> return

            is CallHolder.ConnectionState.Error -> {
                val analytics2 = this.presenter.analytics
                val messageValue = event.throwable.message
                val eventSourceProvider2 = this.presenter.eventSource
                val roomName2 = this.presenter.roomScreen.roomName
                analytics2.trackCallError(
                    messageValue,
                    eventSourceProvider2.state.enabled.value as Boolean?,
                    eventSourceProvider2.currentSource(),
                    roomName2
                )
                // The error goes both to analytics and to the log under the RoomWebRtc tag, with
                // no format arguments.
                val loggerTag2 = Logger2.Default
                loggerTag2.tag("RoomWebRtc")
                val argsArray = arrayOfNulls<Any>(0)
                loggerTag2.error("Received an error from WebRtcClient", event.throwable, *argsArray)
            }
            is CallHolder.ConnectionState.Idle -> {
            }
            is CallHolder.ConnectionState.Reconnecting -> {
                // Same key-preserving rebuild as in Connected, but every value becomes CRITICAL.
                // isConnected is cleared only after the new map is assigned.
                val currentQuality2 = this.qualities.value
                val newQualities2 = LinkedHashMap<ElementKey, ConnectionQuality>(MapCapacity.mapCapacity(currentQuality2.size))
                val entrySet2 = currentQuality2.entries.iterator()
                while (entrySet2.hasNext()) {
                    val element2 = entrySet2.next()
                    newQualities2.put(element2.key, ConnectionQuality.CRITICAL)
                }
                this.qualities.value = ImmutableMaps.toImmutableMap(newQualities2)
                this.isConnected.value = false
                val analytics3 = this.presenter.analytics
                val eventSourceProvider3 = this.presenter.eventSource
                val roomName3 = this.presenter.roomScreen.roomName
                analytics3.trackCallReconnecting(
                    eventSourceProvider3.state.enabled.value as Boolean?,
                    eventSourceProvider3.currentSource(),
                    roomName3
                )
            }
        }
    }
}
