/*
 * Holds the WebRTC media objects of one call (peer connection, local audio and video tracks,
 * camera capturer, texture helper and local renderer) and releases them together. The mutable
 * fields are public and not set by the constructor, and setAudioEnabled throws if peerConnection
 * or localAudioTrack is still null when it needs them. setAudioEnabled adds the local audio track
 * to the connection once, then keeps the system microphone mute, the audio device module mute and
 * the track's enabled flag in step. switchCamera turns the capturer's callback into a coroutine
 * result, and close releases the local media, the audio controllers and every renderer, drawer and
 * texture held in the registry.
 */
package app.core;

import android.content.Context;
import android.graphics.SurfaceTexture;

import java.util.Collection;
import java.util.LinkedHashMap;

import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceEglRenderer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CallMediaSession implements AutoCloseable {
    public VideoSource videoSource;
    public AudioTrack localAudioTrack;
    public VideoTrack localVideoTrack;
    public PeerConnection peerConnection;
    public CameraVideoCapturer videoCapturer;
    public SurfaceTextureHelper surfaceTextureHelper;
    public SurfaceEglRenderer localRenderer;
    public BackgroundRemover backgroundRemover;
    public FrameSinkCapturerObserver frameObserver;
    /**
     * Set once the local audio track has been added to peerConnection, so later enables do not add
     * it a second time; nothing in this class resets it.
     */
    public boolean audioTrackAdded;
    public boolean videoTrackAdded;
    public final CameraSource cameraSource;
    public final AudioDeviceManager audioRouter;
    public final Context context;
    public final EglBase eglBase;
    public final PeerConnectionFactory peerConnectionFactory;
    /**
     * Source of the AudioManager and audio device module muted by setAudioEnabled; close calls its
     * close on every run.
     */
    public final AudioDeviceManager audioControllers;
    public final VideoConfig scopeHolder;
    public final SurfaceRendererRegistry rendererRegistry;
    public final String userId;

    public CallMediaSession(CameraSource cameraSource, AudioDeviceManager audioRouter, Context context, EglBase eglBase,
            PeerConnectionFactory peerConnectionFactory, AudioDeviceManager audioControllers,
            VideoConfig scopeHolder, SurfaceRendererRegistry rendererRegistry, String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.cameraSource = cameraSource;
        this.audioRouter = audioRouter;
        this.context = context;
        this.eglBase = eglBase;
        this.peerConnectionFactory = peerConnectionFactory;
        this.audioControllers = audioControllers;
        this.scopeHolder = scopeHolder;
        this.rendererRegistry = rendererRegistry;
        this.userId = userId;
    }

    public final void setAudioEnabled(boolean enabled) {
        // The audio track is added to the connection the first time audio gets enabled.
        if (!audioTrackAdded && enabled) {
            PeerConnection connection = peerConnection;
            if (connection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("peerConnection");
                throw null;
            }
            AudioTrack track = localAudioTrack;
            if (track == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localAudioTrack");
                throw null;
            }
            connection.addTrack(track);
            audioTrackAdded = true;
        }
        // Muting both the platform AudioManager and the WebRTC audio device module, and disabling
        // the track, applies a disable at every layer. Disabling before audio was ever enabled
        // only mutes and never adds the track.
        boolean muted = !enabled;
        AudioDeviceManager controllers = this.audioControllers;
        controllers.audioManager.setMicrophoneMute(muted);
        controllers.audioDeviceModule.setMicrophoneMute(muted);
        MediaStreamTrack track = localAudioTrack;
        if (track == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localAudioTrack");
            throw null;
        }
        track.setEnabled(enabled);
    }

    @Override
    public final void close() {
        // The local renderer is detached from the local video track before it is released, so the
        // track stops delivering frames to it. If a renderer exists but localVideoTrack is still
        // null, close throws before anything is released.
        try {
            SurfaceEglRenderer renderer = localRenderer;
            if (renderer != null) {
                VideoTrack track = localVideoTrack;
                if (track == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localVideoTrack");
                    throw null;
                }
                track.removeSink(renderer);
            }
            EglRenderer eglRenderer = localRenderer;
            if (eglRenderer != null) {
                eglRenderer.release();
            }
            // Capture is stopped before the capturer is disposed, and the field is then cleared so
            // a later close skips both calls for the capturer.
            VideoCapturer capturer = videoCapturer;
            if (capturer != null) {
                capturer.stopCapture();
            }
            VideoCapturer capturerToDispose = videoCapturer;
            if (capturerToDispose != null) {
                capturerToDispose.dispose();
            }
            videoCapturer = null;
            audioControllers.close();
            SurfaceTextureHelper helper = surfaceTextureHelper;
            if (helper != null) {
                helper.dispose();
            }
            surfaceTextureHelper = null;
            // Each registry map is released entry by entry and then emptied, so a later close
            // finds no remote renderer, drawer or texture to release again.
            SurfaceRendererRegistry registry = rendererRegistry;
            LinkedHashMap renderers = registry.renderers;
            for (SurfaceEglRenderer remoteRenderer : (Collection<SurfaceEglRenderer>) renderers.values()) {
                remoteRenderer.release();
            }
            renderers.clear();
            LinkedHashMap textureRenderers = registry.drawers;
            for (GlCustomDrawer textureRenderer : (Collection<GlCustomDrawer>) textureRenderers.values()) {
                textureRenderer.release();
            }
            textureRenderers.clear();
            LinkedHashMap surfaceTextures = registry.textures;
            for (SurfaceTexture texture : (Collection<SurfaceTexture>) surfaceTextures.values()) {
                texture.release();
            }
            surfaceTextures.clear();
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown as the same object instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Suspends until the camera switch ends: CameraSwitchCallback resumes the waiter, or it is
     * resumed at once with false when no capturer exists. getResult returns the value if it is
     * already set, otherwise the suspension marker, so the caller's coroutine waits for the
     * callback.
     */
    public final Object switchCamera(Continuation<? super Boolean> continuation) {
        CancellableContinuationImpl<Boolean> waiter = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        CameraVideoCapturer capturer = videoCapturer;
        if (capturer != null) {
            capturer.switchCamera(new CameraSwitchCallback(this, waiter));
        } else {
            waiter.resumeWith(Boolean.FALSE);
        }
        Object result = waiter.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at runtime, so the original throwable propagates
        // untouched; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
