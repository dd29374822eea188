/*
 * Tracks which SurfaceEglRenderer views are bound to which video streams, keyed by StreamId.
 * addRenderer attaches a renderer to a video track already present in remoteTracks, or only
 * records it when no such track exists. removeRenderer detaches a renderer from its track, if the
 * track is still there, and hands release to the SurfaceRendererRegistry. close releases every
 * renderer and empties both track flows.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.webrtc.SurfaceEglRenderer;
import org.webrtc.VideoTrack;

public final class RendererRegistry implements AutoCloseable {

    public final JanusSession roomClient;
    public final SurfaceRendererRegistry streams;
    public final CoroutineScope scope;

    public final MutableStateFlow<Map<StreamId, RemoteMediaTrack.AudioRemoteMediaTrack>> audioTracks;
    public final MutableStateFlow<Map<StreamId, RemoteMediaTrack.VideoRemoteMediaTrack>> remoteTracks;
    public final RendererConfig config = RendererConfig.DEFAULT;
    /**
     * Holds renderers that addRenderer attached as a sink to an existing video track, so removal
     * has to detach them from that track.
     */
    public final HashMap<StreamId, SurfaceEglRenderer> localRenderers;
    /**
     * Holds renderers registered while remoteTracks had no track for their key; this class
     * attaches no sink for them.
     */
    public final HashMap<StreamId, SurfaceEglRenderer> remoteRenderers;
    public List<Feed> trackInfos;

    public RendererRegistry(JanusSession roomClient, SurfaceRendererRegistry streams, CoroutineScope scope) {
        this.roomClient = roomClient;
        this.streams = streams;
        this.scope = scope;

        this.audioTracks = ComposeUtils.mutableStateFlow(EmptyMap.INSTANCE);
        this.remoteTracks = ComposeUtils.mutableStateFlow(EmptyMap.INSTANCE);

        this.localRenderers = new HashMap<>();
        this.remoteRenderers = new HashMap<>();

        this.trackInfos = EmptyList.INSTANCE;

    }

    /**
     * Each call wraps streamKey in a new StreamId, so the map lookups rely on StreamId equality.
     * Example: if remoteTracks holds only key a, addRenderer(a, r1) adds r1 as a sink of a's
     * VideoTrack and stores it in localRenderers, while addRenderer(b, r2) only stores r2 in
     * remoteRenderers.
     */
    public final void addRenderer(String streamKey, SurfaceEglRenderer renderer) {
        Map tracks = (Map) remoteTracks.getValue();
        if (tracks.containsKey(new StreamId(streamKey))) {
            RemoteMediaTrack.VideoRemoteMediaTrack track = (RemoteMediaTrack.VideoRemoteMediaTrack) MapUtils.getOrThrow(new StreamId(streamKey), (Map) remoteTracks.getValue());
            track.track.addSink(renderer);
            localRenderers.put(new StreamId(streamKey), renderer);

        } else {
            remoteRenderers.put(new StreamId(streamKey), renderer);
        }
    }

    /**
     * Empties the video track flow first and the audio flow last; each renderer in both maps is
     * released before its map is cleared.
     */
    @Override
    public final void close() {
        remoteTracks.setValue(EmptyMap.INSTANCE);
        for (SurfaceEglRenderer renderer : localRenderers.values()) {
            renderer.release();
        }
        localRenderers.clear();

        for (SurfaceEglRenderer renderer : remoteRenderers.values()) {
            renderer.release();
        }
        remoteRenderers.clear();
        audioTracks.setValue(EmptyMap.INSTANCE);
    }

    /**
     * Checks both maps independently: a key in either map removes the renderer from the current
     * track for that key, if any, and calls streams.releaseRenderer. A key in both maps gives two
     * release calls, and a key in neither does nothing.
     */
    public final void removeRenderer(TrackKey key) {
        String streamKey = keyOf(key);
        SurfaceEglRenderer remoteRenderer = remoteRenderers.remove(new StreamId(streamKey));
        if (remoteRenderer != null) {
            Map tracks = (Map) remoteTracks.getValue();
            RemoteMediaTrack.VideoRemoteMediaTrack track = (RemoteMediaTrack.VideoRemoteMediaTrack) tracks.get(new StreamId(streamKey));
            if (track != null) {
                VideoTrack videoTrack = track.track;
                if (videoTrack != null) {
                    videoTrack.removeSink(remoteRenderer);
                }
            }
            streams.releaseRenderer(streamKey);
        }

        SurfaceEglRenderer localRenderer = localRenderers.remove(new StreamId(streamKey));
        if (localRenderer != null) {
            Map tracks = (Map) remoteTracks.getValue();
            RemoteMediaTrack.VideoRemoteMediaTrack track = (RemoteMediaTrack.VideoRemoteMediaTrack) tracks.get(new StreamId(streamKey));
            if (track != null) {
                VideoTrack videoTrack = track.track;
                if (videoTrack != null) {
                    videoTrack.removeSink(localRenderer);
                }
            }
            streams.releaseRenderer(streamKey);
        }
    }

    /**
     * Passes false to toStreamId for audio track and front camera keys and true for video track
     * and back camera keys; any other subtype throws NoWhenBranchMatchedException.
     */
    public static String keyOf(StreamKey key) {
        if (key instanceof TrackKey.AudioTrackKey) {
            return StreamIdsKt.toStreamId(key.getId(), false);
        } else if (key instanceof TrackKey.VideoTrackKey) {
            return StreamIdsKt.toStreamId(key.getId(), true);
        } else if (key instanceof CameraKey.FrontCameraKey) {
            return StreamIdsKt.toStreamId(key.getId(), false);
        } else if (key instanceof CameraKey.BackCameraKey) {
            return StreamIdsKt.toStreamId(key.getId(), true);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {}
}
