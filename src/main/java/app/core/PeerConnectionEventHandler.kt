/*
 * Routes each peer connection event to the bridge's signaling session, data channel client, peer
 * client or renderer registry. The event's role picks the handle id sent to the session,
 * consistently across the trickle, candidate and SDP branches: transactionCounter for PUBLISHER,
 * lastAck for SUBSCRIBER and pluginHandleId for SCREEN_PUBLISHER. Remote tracks are turned into
 * remote media track objects and added to the registry, which also attaches any renderers that
 * were waiting for that stream.
 */
package app.core

import app.core.RemoteMediaTrack.AudioRemoteMediaTrack
import app.core.RemoteMediaTrack.VideoRemoteMediaTrack
import org.webrtc.AudioTrack
import org.webrtc.MediaStreamTrack
import org.webrtc.VideoTrack

internal class PeerConnectionEventHandler(
    private val bridge: JanusWebRtcBridge,
) {
    /**
     * The event is logged first. Inside with(bridge), names such as session, peerClient,
     * dataChannelClient and rendererRegistry resolve to the bridge's members.
     */
    suspend operator fun invoke(event: PeerConnectionEvent) {
        Logs.root.debug("PeerConnectionEvent: $event")
        with (bridge) {
            when (event) {
                is PeerConnectionEvent.IceGatheringCompleteEvent -> {
                    when (event.role) {
                        // The Trickle request carries only the session and handle ids and no
                        // candidate.
                        StatsPublisher.PUBLISHER -> session.send(
                            JanusRequest.Trickle(
                                sessionId = session.sessionId,
                                handleId = session.transactionCounter,
                            )
                        )
                        StatsPublisher.SUBSCRIBER -> session.send(
                            JanusRequest.Trickle(
                                sessionId = session.sessionId,
                                handleId = session.lastAck,
                            )
                        )
                        StatsPublisher.SCREEN_PUBLISHER -> session.send(
                            JanusRequest.Trickle(
                                sessionId = session.sessionId,
                                handleId = session.pluginHandleId,
                            )
                        )
                    }
                }

                is PeerConnectionEvent.DataChannelEvent -> {
                    // Every channel opened by the remote side is kept and gets the same observer,
                    // so messages from all channels reach one handler.
                    dataChannelClient.channels += event.dataChannel
                    event.dataChannel.registerObserver(dataChannelClient.observer)
                }

                is PeerConnectionEvent.DataChannelCreated -> {
                    // A locally created channel replaces whatever outbound channel was set before.
                    dataChannelClient.outboundDataChannel = event.dataChannel
                }

                is PeerConnectionEvent.IceCandidateEvent -> {
                    when (event.role) {
                        // Each candidate goes out as soon as it is found, addressed with the same
                        // per-role handle id as the gathering-complete Trickle.
                        StatsPublisher.PUBLISHER -> session.sendIceCandidate(session.transactionCounter, event.candidate)
                        StatsPublisher.SUBSCRIBER -> session.sendIceCandidate(session.lastAck, event.candidate)
                        StatsPublisher.SCREEN_PUBLISHER -> session.sendIceCandidate(session.pluginHandleId, event.candidate)
                    }
                }

                is PeerConnectionEvent.Failure -> {
                    Logs.root.error("PeerConnectionClient Error: ${event.message}")
                    // The failure is passed to the bridge's shared error handler, wrapped in a
                    // RuntimeException that carries the event message.
                    JanusWebRtcBridge.handleError(this, RuntimeException(event.message))
                }

                is PeerConnectionEvent.IceDisconnectedEvent -> {
                    when (event.role) {
                        // If that type has no connection, the restart is skipped.
                        StatsPublisher.PUBLISHER -> peerClient.publisherPeerConnection?.restartIce()
                        StatsPublisher.SUBSCRIBER -> peerClient.subscriberPeerConnection?.restartIce()
                        StatsPublisher.SCREEN_PUBLISHER -> peerClient.screenPeerConnection?.restartIce()
                    }
                }

                is PeerConnectionEvent.RenegotiationNeededEvent -> renegotiate(event.role)

                is PeerConnectionEvent.LocalDescriptionReady -> {
                    when (event.role) {
                        // The publisher and screen roles send an offer through sendSdpOffer with
                        // PUBLISHER_BITRATE, and differ only in handle id.
                        StatsPublisher.PUBLISHER -> session.sendSdpOffer(event.sdp, session.transactionCounter, PUBLISHER_BITRATE)
                        // The subscriber builds the SDP message itself. It sets a room target from
                        // session.roomId, passes no bitrate, and sets the jsep type from the
                        // description's canonical form.
                        StatsPublisher.SUBSCRIBER -> session.send(
                            JanusRequest.SdpMessage(
                                room = JanusRequest.SdpMessage.Target(session.roomId),
                                sessionId = session.sessionId,
                                handleId = session.lastAck,
                                jsep = Jsep(
                                    type = event.sdp.type.canonicalForm(),
                                    sdp = event.sdp.description,
                                )
                            )
                        )
                        StatsPublisher.SCREEN_PUBLISHER -> session.sendSdpOffer(event.sdp, session.pluginHandleId, PUBLISHER_BITRATE)
                    }
                }

                is PeerConnectionEvent.TrackEvent -> {
                    // The event is destructured by position, so the first component is the mid and
                    // the second is the RtpReceiver.
                    val (mid, receiver) = event
                    // Tracks that are missing or not LIVE are dropped without any further action.
                    if (receiver.track()?.state() == MediaStreamTrack.State.LIVE) {
                        // The track is matched to stream info by mid, and only the first match is
                        // used. If no info has that mid, the track is ignored. For example, mid
                        // "1" with no entry whose mid is "1" registers nothing.
                        val trackInfo = rendererRegistry.trackInfos.firstOrNull { it.mid == mid }
                        trackInfo?.let { feed ->
                            when (receiver.track()?.kind()) {
                                "video" -> {
                                    val formRemoteVideoTrack = VideoRemoteMediaTrack(
                                        feed.streamId,
                                        receiver.id(),
                                        feed.mid,
                                        receiver.track() as VideoTrack,
                                    )
                                    // The registry value is replaced with value.plus(pair) instead
                                    // of being mutated in place.
                                    rendererRegistry.remoteTracks.value =
                                        rendererRegistry.remoteTracks.value.plus(StreamId(feed.streamId) to formRemoteVideoTrack)
                                    // A renderer queued for this stream before its track arrived
                                    // is attached now. It is then removed from the queue so it is
                                    // not attached a second time.
                                    if (rendererRegistry.remoteRenderers.containsKey(StreamId(feed.streamId))) {
                                        rendererRegistry.addRenderer(
                                            feed.streamId,
                                            rendererRegistry.remoteRenderers.getValue(StreamId(feed.streamId))
                                        )
                                        rendererRegistry.remoteRenderers.remove(StreamId(feed.streamId))
                                    }
                                    // A renderer in localRenderers is added as a sink on the video
                                    // track and stays in that map.
                                    if (rendererRegistry.localRenderers.containsKey(StreamId(feed.streamId))) {
                                        (receiver.track() as VideoTrack).addSink(rendererRegistry.localRenderers[StreamId(feed.streamId)])
                                    }
                                }
                                "audio" -> {
                                    val formRemoteAudioTrack = AudioRemoteMediaTrack(
                                        feed.streamId,
                                        receiver.id(),
                                        feed.mid,
                                        receiver.track() as AudioTrack,
                                        1f,
                                    )
                                    // Audio tracks go into the separate audioTracks holder, keyed
                                    // by stream id like video.
                                    rendererRegistry.audioTracks.value =
                                        rendererRegistry.audioTracks.value.plus(StreamId(feed.streamId) to formRemoteAudioTrack)
                                }
                                else -> {
                                    // Any kind other than video or audio throws an
                                    // IllegalStateException, which propagates out of invoke.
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
