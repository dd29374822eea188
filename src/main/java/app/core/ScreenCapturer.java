/*
 * Builds one user's WebRTC media from a shared PeerConnectionFactory and EglBase. startAudioTrack
 * creates an enabled audio track. startScreenCapture creates the video source, texture helper and
 * screen track, and sizes the capture from the screen orientation. It then starts the capturer if
 * one is set, attaches the local renderer, adapts the source output and publishes the size. The
 * media fields start null and are filled only by these start methods, so they must run before
 * anything reads them.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CapturerObserver;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceEglRenderer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScreenCapturer {

    public final String userId;
    public final AudioDeviceManager audioManager;
    public final SurfaceRendererRegistry dispatcher;
    public PeerConnection peerConnection;
    public VideoSource videoSource;
    public final VideoEncoderFactory videoEncoderFactory;
    public final VideoConfig captureConfig;
    public final EglBase eglBase;
    public VideoTrack screenVideoTrack;
    public AudioTrack audioTrack;
    public PeerConnectionFactory peerConnectionFactory;
    public SurfaceEglRenderer localRenderer;
    public final MutableStateFlow captureSizeState;
    public final Context context;
    public ScreenCapturer2 capturer;
    public JavaAudioDeviceModule audioDeviceModule;
    public SurfaceTextureHelper surfaceTextureHelper;

    public final void startAudioTrack() {
        AudioDeviceManager session = this.audioManager;
        session.audioManager.setMode(0);
        // The audio source is built with empty constraints, and its track takes the id
        // "AndroidAudio".
        AudioSource source = this.peerConnectionFactory.createAudioSource(new MediaConstraints());
        AudioTrack audioTrack = this.peerConnectionFactory.createAudioTrack("AndroidAudio", source);
        this.audioTrack = audioTrack;
        if (audioTrack != null) {
            audioTrack.setEnabled(true);
        }
    }

    public final void startScreenCapture() {
        // The true argument marks this source as a screencast.
        this.videoSource = this.peerConnectionFactory.createVideoSource(true);
        // The texture helper shares the EGL context so that frames from the capturer's surface can
        // reach the same GL context as the renderer.
        this.surfaceTextureHelper = SurfaceTextureHelper.create("screenCap", this.eglBase.getEglBaseContext());
        this.screenVideoTrack = this.peerConnectionFactory.createVideoTrack("AndroidScreen", this.videoSource);
        Size3 size = computeCaptureSize(this.context.getResources().getConfiguration().orientation);
        ScreenCapturer2 screenCapturer2 = this.capturer;
        int height = size.height;
        int width = size.width;
        // Without a capturer, the method still creates the track, attaches the renderer, adapts
        // the format and publishes the size, but no frames are produced.
        if (screenCapturer2 != null) {
            VideoSource videoSource = this.videoSource;
            CapturerObserver capturerObserver;
            if (videoSource != null) {
                capturerObserver = videoSource.getCapturerObserver();
            } else {
                capturerObserver = null;
            }
            SurfaceTextureHelper surfaceTextureHelper = this.surfaceTextureHelper;
            // A capturer already flagged as capturing is rejected before any of its fields are
            // overwritten.
            if (screenCapturer2.isCapturing) {
                throw new RuntimeException("capturer is disposed.");
            }
            screenCapturer2.width = width;
            screenCapturer2.height = height;
            screenCapturer2.observer = capturerObserver;
            screenCapturer2.surfaceHelper = surfaceTextureHelper;
            // Projection callbacks run on the helper's handler, or on a null handler when there is
            // no helper.
            Handler handler = surfaceTextureHelper != null ? surfaceTextureHelper.getHandler() : null;
            screenCapturer2.projection.registerCallback(screenCapturer2.projectionCallback, handler);
            screenCapturer2.updateVirtualDisplay();
            // The observer is told that capture started successfully before the helper begins
            // passing frames to the capturer.
            if (capturerObserver != null) {
                capturerObserver.onCapturerStarted(true);
            }
            if (surfaceTextureHelper != null) {
                surfaceTextureHelper.startListening(screenCapturer2);
            }
        }
        SurfaceEglRenderer surfaceEglRenderer = this.localRenderer;
        MutableStateFlow mutableStateFlow = this.captureSizeState;
        if (surfaceEglRenderer != null) {
            // The renderer takes the aspect ratio from the newly computed size; the size state is
            // only stored at the end of this method.
            surfaceEglRenderer.setLayoutAspectRatio(size.aspectRatio);
            VideoTrack screenVideoTrack = this.screenVideoTrack;
            if (screenVideoTrack != null) {
                screenVideoTrack.addSink(surfaceEglRenderer);
            }
        }
        VideoSource videoSource3 = this.videoSource;
        if (videoSource3 != null) {
            // The source scales frames to the computed size and caps them at the configured frame
            // rate.
            videoSource3.adaptOutputFormat(width, height, this.captureConfig.frameRate);
        }
        // The size is published last, so collectors see it only after the source has been
        // configured with it.
        mutableStateFlow.setValue(size);
    }

    public ScreenCapturer(Context context, EglBase eglBase, VideoConfig coroutineScopeHolder,
                          AudioDeviceManager audioSession, PeerConnectionFactory peerConnectionFactory,
                          SurfaceRendererRegistry surfaceRendererRegistry, String str,
                        VideoEncoderFactory videoEncoderFactory) {
        // peerConnection, the media fields, capturer, audioDeviceModule and localRenderer are not
        // set here and stay null until assigned elsewhere.
        qi6.d(str, "userId");
        this.context = context;
        this.eglBase = eglBase;
        this.captureConfig = coroutineScopeHolder;
        this.audioManager = audioSession;
        this.peerConnectionFactory = peerConnectionFactory;
        this.dispatcher = surfaceRendererRegistry;
        this.userId = str;
        this.videoEncoderFactory = videoEncoderFactory;
        // The size state holds Size3.UNKNOWN until a capture start publishes a computed size.
        this.captureSizeState = StateFlowFactory.create(Size3.UNKNOWN);
    }

    // Scales the base size by the screen aspect ratio for the orientation and rounds down to multiples of 16.
    public final Size3 computeCaptureSize(int i) {
        // The ratio comes from the current display metrics. For example, with baseSize 720 on a
        // 1080x2400 portrait screen, f = 0.45 and orientation 1 gives 324x720, which rounds down
        // to 320x720.
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        float f = (float) displayMetrics.widthPixels / displayMetrics.heightPixels;
        VideoConfig coroutineScopeHolder = this.captureConfig;
        // Orientation 1 (portrait) stretches the width by f, 2 (landscape) divides the height by
        // f, and any other value gives a baseSize square.
        Size3 size3 = i != 1 ? i != 2 ? new Size3(coroutineScopeHolder.baseSize, coroutineScopeHolder.baseSize)
                : new Size3(coroutineScopeHolder.baseSize, (int)(coroutineScopeHolder.baseSize / f))
                : new Size3((int)(coroutineScopeHolder.baseSize * f), coroutineScopeHolder.baseSize);
        return new Size3((size3.width / 16) * 16, (size3.height / 16) * 16);
    }

    public static final class Companion {}
}
