package app.core

import org.webrtc.AudioTrack
import org.webrtc.MediaStreamTrack
import org.webrtc.VideoTrack

internal class PeerConnectionEventHandler(
    private val bridge: JanusWebRtcBridge,
) {
    suspend operator fun invoke(event: PeerConnectionEvent) {
        logger.debug { "PeerConnectionEvent: $event" }
        with (bridge) {
            when (event) {
                is PeerConnectionEvent.ConnectionStateChanged -> {
                    // Each connection type uses its own id: PUBLISHER uses transactionCounter,
                    // SUBSCRIBER uses lastAck and SCREEN uses pluginHandleId. ICE candidates below
                    // use the same mapping.
                    when (event.peerConnectionType) {
                        StatsPublisher.PUBLISHER -> session.send(
                            JanusSession.Connected(
                                roomId = session.sessionId,
                                openHandleId = session.transactionCounter,
                            )
                        )
                        StatsPublisher.SUBSCRIBER -> session.send(
                            JanusSession.Connected(
                                roomId = session.sessionId,
                                openHandleId = session.lastAck,
                            )
                        )
                        StatsPublisher.SCREEN -> session.send(
                            JanusSession.Connected(
                                roomId = session.sessionId,
                                openHandleId = session.pluginHandleId,
                            )
                        )
                    }
                }

                is PeerConnectionEvent.DataChannelAdded -> {
                    // The channel is recorded before its observer is registered.
                    dataChannelClient.channels += event.dataChannel
                    event.dataChannel.registerObserver(dataChannelClient.observer)
                }

                is PeerConnectionEvent.DataChannelReceived -> {
                    // A received channel replaces any earlier outbound channel.
                    dataChannelClient.outboundDataChannel = event.dataChannel
                }

                is PeerConnectionEvent.Failure -> {
                    fail(event.cause)
                }

                is PeerConnectionEvent.IceCandidateReceived -> {
                    when (event.peerConnectionType) {
                        StatsPublisher.PUBLISHER -> session.sendIceCandidate(
                            handleId = session.transactionCounter,
                            candidate = event.iceCandidate,
                        )
                        StatsPublisher.SUBSCRIBER -> session.sendIceCandidate(
                            handleId = session.lastAck,
                            candidate = event.iceCandidate,
                        )
                        StatsPublisher.SCREEN -> session.sendIceCandidate(
                            handleId = session.pluginHandleId,
                            candidate = event.iceCandidate,
                        )
                    }
                }

                is PeerConnectionEvent.Error -> {
                    logger.error {
                        "PeerConnectionClient Error: ${event.message}"
                    }
                    // The message is logged first and then handled as a RuntimeException.
                    handleError(RuntimeException(event.message))
                }

                is PeerConnectionEvent.IceRestart -> {
                    when (event.peerConnectionType) {
                        // If that type has no connection, the restart is skipped. fail is still
                        // called in either case.
                        StatsPublisher.PUBLISHER -> peerConnectionClient.publisherPeerConnection?.restartIce()
                        StatsPublisher.SUBSCRIBER -> peerConnectionClient.subscriberPeerConnection?.restartIce()
                        StatsPublisher.SCREEN -> peerConnectionClient.screenPeerConnection?.restartIce()
                    }
                    fail(event.peerConnectionType)
                }

                is PeerConnectionEvent.SessionDescriptionReceived -> {
                    // PUBLISHER and SCREEN go through sendSdpOffer with different handles.
                    // SUBSCRIBER sends a raw SdpMessage whose jsep carries the canonical SDP type.
                    when (event.peerConnectionType) {
                        StatsPublisher.PUBLISHER -> session.sendSdpOffer(
                            sdp = event.sdp,
                            userId = session.transactionCounter,
                            handleId = session.handles.publisherHandle,
                        )
                        StatsPublisher.SUBSCRIBER -> session.send(
                            JanusSession.SdpMessage(
                                room = JanusSession.SdpMessage.Target(session.roomId),
                                sessionId = session.sessionId,
                                transactionId = session.lastAck,
                                jsep = Jsep(
                                    type = event.sdp.type.canonicalForm(),
                                    sdp = event.sdp.description,
                                )
                            )
                        )
                        StatsPublisher.SCREEN -> session.sendSdpOffer(
                            sdp = event.sdp,
                            userId = session.pluginHandleId,
                            handleId = session.handles.subscriberHandle,
                        )
                    }
                }

                is PeerConnectionEvent.TrackAdded -> {
                    val (mid, receiver) = event
                    // Tracks that are not live are ignored, and so are mids with no matching
                    // trackInfo.
                    if (receiver.track()?.state() == MediaStreamTrack.State.LIVE) {
                        val trackInfo = rendererRegistry.trackInfos.firstOrNull { it.mid == mid }
                        trackInfo?.let { feed ->
                            when (receiver.track()?.kind()) {
                                "video" -> {
                                    val formRemoteVideoTrack = VideoRemoteMediaTrack(
                                        id = feed.id,
                                        streamId = receiver.id(),
                                        userId = feed.mid,
                                        track = receiver.track() as VideoTrack,
                                    )
                                    // The stream is published before any renderer is attached. A
                                    // renderer waiting in remoteRenderers is attached once and
                                    // then removed, so it is not attached again.
                                    rendererRegistry.streams.value += feed.id to formRemoteVideoTrack
                                    if (rendererRegistry.remoteRenderers.containsKey(feed.id)) {
                                        rendererRegistry.addRenderer(
                                            feed.id,
                                            rendererRegistry.remoteRenderers.getValue(feed.id)
                                        )
                                        rendererRegistry.remoteRenderers.remove(feed.id)
                                    }
                                    // Unlike remoteRenderers, a localRenderers entry is kept after
                                    // its sink is added.
                                    if (rendererRegistry.localRenderers.containsKey(feed.id)) {
                                        (receiver.track() as VideoTrack).addSink(rendererRegistry.localRenderers[feed.id])
                                    }
                                }
                                "audio" -> {
                                    val formRemoteAudioTrack = AudioRemoteMediaTrack(
                                        id = feed.id,
                                        streamId = receiver.id(),
                                        userId = feed.mid,
                                        track = receiver.track() as AudioTrack,
                                        audioLevel = 1f,
                                    )
                                    // Audio tracks start with an audioLevel of 1f.
                                    rendererRegistry.localTracks.value += feed.id to formRemoteAudioTrack
                                }
                                else -> {
                                    // Any kind other than video or audio throws an
                                    // IllegalStateException out of invoke.
                                    error("Unexpected track kind: ${receiver.track()?.kind()}")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
