/*
 * Reacts to each socket event that reaches a coroutine collector, steering the bridge's WebRTC
 * peer connections and its renderer registry. create copies the incoming event into a fresh
 * instance, and invoke then runs invokeSuspend. invokeSuspend logs the event and branches on its
 * type. Publisher joins start an offer, and publisher answers set the remote description. A
 * subscriber offer sets the remote description, opens an ordered data channel and creates an
 * answer. Feed updates prune removed streams from the registry's state flows. The remaining
 * branches attach renderers to live tracks, report a connected state or pass errors to the bridge.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.DataChannel;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceEglRenderer;
import org.webrtc.VideoTrack;

@DebugMetadata(c = "fm.here.webrtc.rtc.JanusWebRtcBridge$observeSocketEvents$1", f = "JanusWebRtcBridge.kt", l = {}, m = "invokeSuspend")
public final class SocketEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the event for one run; create sets it on a fresh instance and invokeSuspend reads it.
    public Object event;
    public final JanusWebRtcBridge bridge;

    public SocketEventCollector(JanusWebRtcBridge janusWebRtcBridge, Continuation<? super SocketEventCollector> continuation) {
        // The arity 2 matches invoke(event, continuation).
        super(2, (Continuation) continuation);
        this.bridge = janusWebRtcBridge;
    }

    // Each call builds a new collector that shares only the bridge, so separate events never share
    // the event field.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SocketEventCollector collector = new SocketEventCollector(this.bridge, (Continuation) continuation);
        collector.event = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to JanusEvent. The body contains no suspending call, so it
        // runs to completion in this call.
        return ((SocketEventCollector) (Object) create((JanusEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        JanusEvent socketEvent = (JanusEvent) this.event;
        JanusWebRtcBridge.Companion.getLogger().debug("SocketEvent: " + socketEvent);
        // Branches are tested in order with instanceof; an event that matches none of them is only
        // logged.
        if (socketEvent instanceof JanusEvent.PublisherJoined) {
            PeerConnectionClient manager = this.bridge.peerClient;
            PeerConnection connection = manager.publisherPeerConnection;
            // Without a publisher connection the event is dropped silently. With a connection but
            // no observer, an UninitializedPropertyAccessException is thrown.
            if (connection != null) {
                LocalSdpObserver observer = manager.publisherHandle;
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("publisherSDPObserver");
                    throw null;
                }
                // The offer uses the shared mediaConstraints, and the observer receives the
                // result.
                connection.createOffer(observer, manager.mediaConstraints);
            }
        } else if (socketEvent instanceof JanusEvent.ScreenPublisherJoined) {
            PeerConnectionClient manager = this.bridge.peerClient;
            PeerConnection connection = manager.screenPeerConnection;
            if (connection != null) {
                LocalSdpObserver observer = manager.screenPublisherHandle;
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenshareSDPObserver");
                    throw null;
                }
                connection.createOffer(observer, manager.mediaConstraints);
            }
        } else if (socketEvent instanceof JanusEvent.PublisherJsep) {
            PeerConnectionClient manager = this.bridge.peerClient;
            Jsep jsep = ((JanusEvent.PublisherJsep) socketEvent).jsep;
            Intrinsics.checkNotNullParameter(jsep, "jsep");
            // The Jsep is converted before the connection is looked up, so the conversion happens
            // even when no connection exists.
            SessionDescription description = PeerConnectionClient.toSessionDescription(jsep);
            PeerConnection connection = manager.publisherPeerConnection;
            if (connection != null) {
                LocalSdpObserver observer = manager.publisherHandle;
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("publisherSDPObserver");
                    throw null;
                }
                connection.setRemoteDescription(observer, description);
            }
        } else if (socketEvent instanceof JanusEvent.ScreenPublisherJsep) {
            PeerConnectionClient manager = this.bridge.peerClient;
            Jsep jsep = ((JanusEvent.ScreenPublisherJsep) socketEvent).jsep;
            Intrinsics.checkNotNullParameter(jsep, "jsep");
            SessionDescription description = PeerConnectionClient.toSessionDescription(jsep);
            PeerConnection connection = manager.screenPeerConnection;
            if (connection != null) {
                LocalSdpObserver observer = manager.screenPublisherHandle;
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenshareSDPObserver");
                    throw null;
                }
                connection.setRemoteDescription(observer, description);
            }
        } else if (socketEvent instanceof JanusEvent.SubscriberJsep) {
            PeerConnectionClient manager = this.bridge.peerClient;
            Jsep jsep = ((JanusEvent.SubscriberJsep) socketEvent).jsep;
            Intrinsics.checkNotNullParameter(jsep, "jsep");
            SessionDescription description = PeerConnectionClient.toSessionDescription(jsep);
            PeerConnection connection = manager.subscriberPeerConnection;
            if (connection != null) {
                RemoteSdpObserver observer = manager.subscriberHandle;
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriberSDPObserver");
                    throw null;
                }
                connection.setRemoteDescription(observer, description);
            }
            // Unlike the lookup above, a null subscriber connection here throws
            // IllegalStateException. A SubscriberJsep with no subscriber connection therefore
            // skips setting the remote description and then fails.
            PeerConnection dataConnection = manager.subscriberPeerConnection;
            if (dataConnection == null) {
                throw new IllegalStateException("Required value was null.");
            }
            DataChannel.Init init = new DataChannel.Init();
            // With ordered set to true, WebRTC delivers the channel's messages in the order they
            // were sent.
            init.ordered = true;
            dataConnection.createDataChannel("JanusDataChannel", init);
            PeerConnection answerConnection = manager.subscriberPeerConnection;
            if (answerConnection != null) {
                RemoteSdpObserver observer = manager.subscriberHandle;
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriberSDPObserver");
                    throw null;
                }
                // The answer is created last, after the remote description has been set and the
                // data channel opened.
                answerConnection.createAnswer(observer, manager.mediaConstraints);
            }
        } else if (socketEvent instanceof JanusEvent.SubscribedFeedsUpdate) {
            RendererRegistry registry = this.bridge.rendererRegistry;
            List<Feed> feeds = ((JanusEvent.SubscribedFeedsUpdate) socketEvent).feeds;
            registry.getClass();
            Intrinsics.checkNotNullParameter(feeds, "feeds");
            Iterable<Feed> iterable = (Iterable) registry.trackInfos;
            Iterable<Feed> iterable2 = feeds;
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            // Feeds that were subscribed before but are missing from the update.
            Collection<Feed> newFeeds = CollectionsKt.convertToListIfNotCollection(iterable2);
            List<Feed> removedFeeds;
            // An empty update removes every tracked feed. Example: tracked [A, B, C] and update
            // [B] give removed [A, C], with contains relying on Feed equality.
            if (newFeeds.isEmpty()) {
                removedFeeds = CollectionsKt.toList(iterable);
            } else {
                removedFeeds = new ArrayList<>();
                for (Feed oldFeed : iterable) {
                    if (!newFeeds.contains(oldFeed)) {
                        removedFeeds.add(oldFeed);
                    }
                }
            }
            for (Feed feed : removedFeeds) {
                String id = feed.streamId;
                MutableStateFlow stateFlow = registry.remoteTracks;
                Map value = (Map) stateFlow.getValue();
                StreamId videoKey = new StreamId(id);
                Intrinsics.checkNotNullParameter(value, "<this>");
                // The map is copied, edited and set as a new value rather than changed in place,
                // so StateFlow collectors receive a new map. If the stream id was absent, the copy
                // equals the old map and StateFlow does not emit.
                LinkedHashMap linkedHashMap = new LinkedHashMap(value);
                linkedHashMap.remove(videoKey);
                stateFlow.setValue(MapsKt.optimizeReadOnlyMap(linkedHashMap));
                // A renderer registered locally for the removed stream is moved into
                // remoteRenderers rather than discarded.
                SurfaceEglRenderer renderer = registry.localRenderers.remove(new StreamId(id));
                if (renderer != null) {
                    registry.remoteRenderers.put(new StreamId(id), renderer);
                }
                MutableStateFlow stateFlow2 = registry.audioTracks;
                Map value2 = (Map) stateFlow2.getValue();
                StreamId streamKey = new StreamId(id);
                Intrinsics.checkNotNullParameter(value2, "<this>");
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(value2);
                linkedHashMap2.remove(streamKey);
                stateFlow2.setValue(MapsKt.optimizeReadOnlyMap(linkedHashMap2));
            }
            // Only active feeds become the new tracked list. An inactive feed in this update is
            // not tracked and so never appears among removed feeds later. Example: update [A
            // active, B inactive] leaves trackInfos as [A].
            ArrayList activeFeeds = new ArrayList();
            for (Object item : iterable2) {
                if (((Feed) item).active) {
                    activeFeeds.add(item);
                }
            }
            registry.trackInfos = activeFeeds;
        } else if (socketEvent instanceof JanusEvent.CheckActiveFeeds) {
            // Reads the renderer registry held by the peer client, not bridge.rendererRegistry.
            RendererRegistry rendererRegistry = this.bridge.peerClient.rendererRegistry;
            for (RemoteMediaTrack.VideoRemoteMediaTrack video : (Collection<RemoteMediaTrack.VideoRemoteMediaTrack>) ((Map) rendererRegistry.remoteTracks.getValue()).values()) {
                VideoTrack videoTrack = video.track;
                // A track gets its renderer added as a sink only when it is live and enabled and a
                // renderer exists in localRenderers under its stream id.
                if (videoTrack.state() == MediaStreamTrack.State.LIVE && videoTrack.enabled()) {
                    SurfaceEglRenderer renderer = rendererRegistry.localRenderers.get(new StreamId(video.streamId));
                    if (renderer != null) {
                        videoTrack.addSink(renderer);
                    }
                }
            }
        } else if (socketEvent instanceof JanusEvent.PublisherConnected) {
            Function1<? super JanusConnection.ConnectionState, Unit> onStateChange = this.bridge.onStateChange;
            // onStateChange must be set before a PublisherConnected event arrives; otherwise an
            // UninitializedPropertyAccessException is thrown.
            if (onStateChange != null) {
                onStateChange.invoke(new JanusConnection.ConnectionState.Connected(((JanusEvent.PublisherConnected) socketEvent).sessionId));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("onStateChange");
                throw null;
            }
        } else if (socketEvent instanceof JanusEvent.JanusError) {
            // The exception carried by the event goes to the bridge's static handleError.
            JanusWebRtcBridge.handleError(this.bridge, ((JanusEvent.JanusError) socketEvent).exception);
        } else if (!(socketEvent instanceof JanusEvent.ScreenPublisherConnected) && (socketEvent instanceof JanusEvent.SubscriberConnected)) {
        }
        // Every event ends here with Unit, including ScreenPublisherConnected and
        // SubscriberConnected, which take no action.
        return Unit.INSTANCE;
    }
}
