/*
 * Defines the call actions as value objects: each nested final class implements CallAction and
 * holds, in final fields set once by its constructor, the data for one request. That data is a
 * camera or screen-share board item with a SurfaceTexture, a permission dialog result, an audio
 * stream with a volume, a boolean flag or viewport bounds. Every class overrides equals, hashCode
 * and toString over exactly its own fields, so two actions built from equal data are equal and
 * hash alike. ToggleScreenshare has no fields and offers one shared INSTANCE.
 */
package app.core;

import android.graphics.SurfaceTexture;

import app.core.BoardItem.CameraBoardItem;
import app.core.BoardItem.ScreenShareBoardItem;

public interface CallAction {
    /**
     * Carries one CameraBoardItem. Two instances are equal exactly when qi6.a accepts their
     * elements, and hashCode is just the element's hash, so equal elements give equal hashes.
     */
    public static final class CycleClipType implements CallAction {
        public final CameraBoardItem element;

        public CycleClipType(CameraBoardItem cameraBoardItem) {
            // The element is handed to qi6.d with its parameter name before it is stored;
            // StartStream, StopStream, StopScreenshare and StartScreenshare store theirs with no
            // such call.
            qi6.d(cameraBoardItem, "element");
            this.element = cameraBoardItem;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CycleClipType)) {
                return false;
            }
            CycleClipType cycleClipType = (CycleClipType) obj;
            if (!qi6.a(this.element, cycleClipType.element)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.element.hashCode();
        }

        public final String toString() {
            return "CycleClipType(element=" + this.element + ")";
        }
    }

    /**
     * Holds the outcome of the camera permission dialog; goToSettings is the only field, so it
     * alone decides equality and hash.
     */
    public static final class OnDismissCameraPermissionDialog implements CallAction {
        public final boolean goToSettings;

        public OnDismissCameraPermissionDialog(boolean z) {
            this.goToSettings = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDismissCameraPermissionDialog)) {
                return false;
            }
            // The flag is a primitive boolean, so it is compared directly rather than through
            // qi6.a.
            if (this.goToSettings != ((OnDismissCameraPermissionDialog) obj).goToSettings) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            boolean z = this.goToSettings;
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this
            // equals Boolean.valueOf(goToSettings).hashCode().
            return z ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.appendBoolean(new StringBuilder("OnDismissCameraPermissionDialog(goToSettings="), this.goToSettings, ")");
        }
    }

    /**
     * Same layout as the camera dialog action but a separate class: equals checks instanceof its
     * own class, so a mic result never equals a camera result, even when both flags are true.
     */
    public static final class OnDismissMicPermissionDialog implements CallAction {
        public final boolean goToSettings;

        public OnDismissMicPermissionDialog(boolean z) {
            this.goToSettings = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDismissMicPermissionDialog)) {
                return false;
            }
            if (this.goToSettings != ((OnDismissMicPermissionDialog) obj).goToSettings) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            boolean z = this.goToSettings;
            return z ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.appendBoolean(new StringBuilder("OnDismissMicPermissionDialog(goToSettings="), this.goToSettings, ")");
        }
    }

    /**
     * Accepts any BoardItem, including CameraBoardItem and ScreenShareBoardItem, whereas the start
     * and stop actions are each tied to one of those types.
     */
    public static final class ReleaseStreamSurface implements CallAction {
        public final BoardItem element;

        public ReleaseStreamSurface(BoardItem boardItem) {
            qi6.d(boardItem, "element");
            this.element = boardItem;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReleaseStreamSurface)) {
                return false;
            }
            ReleaseStreamSurface releaseStreamSurface = (ReleaseStreamSurface) obj;
            if (!qi6.a(this.element, releaseStreamSurface.element)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.element.hashCode();
        }

        public final String toString() {
            return "ReleaseStreamSurface(element=" + this.element + ")";
        }
    }

    /**
     * Pairs an audio stream with a volume. The constructor accepts only
     * MediaStream.AudioStream.Adjustable, while the field is typed as the wider AudioStream.
     */
    public static final class SetAudioVolume implements CallAction {
        public final MediaStream.AudioStream audioStream;
        public final float volume;

        public SetAudioVolume(MediaStream.AudioStream.Adjustable audioStream, float f) {
            this.audioStream = audioStream;
            this.volume = f;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAudioVolume)) {
                return false;
            }
            SetAudioVolume setAudioVolume = (SetAudioVolume) obj;
            if (!qi6.a(this.audioStream, setAudioVolume.audioStream)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode in hashCode below.
            if (Float.compare(this.volume, setAudioVolume.volume) != 0) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Computes 31 * audioStream hash + Float.hashCode(volume); for example, a stream hash
            // of 2 and a volume whose Float.hashCode is 10 give 62 + 10 = 72.
            return Float.hashCode(this.volume) + (this.audioStream.hashCode() * 31);
        }

        public final String toString() {
            return "SetAudioVolume(audioStream=" + this.audioStream + ", volume=" + this.volume + ")";
        }
    }

    /**
     * Pairs a ScreenShareBoardItem with a SurfaceTexture, and both fields take part in equals,
     * hashCode and toString.
     */
    public static final class StartScreenshare implements CallAction {
        public final ScreenShareBoardItem element;
        public final SurfaceTexture surfaceTexture;

        public StartScreenshare(ScreenShareBoardItem screenShareBoardItem, SurfaceTexture surfaceTexture) {
            this.element = screenShareBoardItem;
            this.surfaceTexture = surfaceTexture;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartScreenshare)) {
                return false;
            }
            StartScreenshare startScreenshare = (StartScreenshare) obj;
            if (!qi6.a(this.element, startScreenshare.element)) {
                return false;
            }
            if (!qi6.a(this.surfaceTexture, startScreenshare.surfaceTexture)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Computes 31 * element hash + surfaceTexture hash; an element hash of 3 and a texture
            // hash of 7 give 93 + 7 = 100, and swapping the two hashes gives a different result.
            return this.surfaceTexture.hashCode() + (this.element.hashCode() * 31);
        }

        public final String toString() {
            return "StartScreenshare(element=" + this.element + ", surfaceTexture=" + this.surfaceTexture + ")";
        }
    }

    /**
     * Camera counterpart of StartScreenshare, using the same equality and hash scheme over element
     * and surfaceTexture.
     */
    public static final class StartStream implements CallAction {
        public final CameraBoardItem element;
        public final SurfaceTexture surfaceTexture;

        public StartStream(CameraBoardItem cameraBoardItem, SurfaceTexture surfaceTexture) {
            this.element = cameraBoardItem;
            this.surfaceTexture = surfaceTexture;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartStream)) {
                return false;
            }
            StartStream startStream = (StartStream) obj;
            if (!qi6.a(this.element, startStream.element)) {
                return false;
            }
            if (!qi6.a(this.surfaceTexture, startStream.surfaceTexture)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.surfaceTexture.hashCode() + (this.element.hashCode() * 31);
        }

        public final String toString() {
            return "StartStream(element=" + this.element + ", surfaceTexture=" + this.surfaceTexture + ")";
        }
    }

    /**
     * Holds only the screen-share item, so any two stop actions for equal items are equal,
     * whatever surface that item was started with.
     */
    public static final class StopScreenshare implements CallAction {
        public final ScreenShareBoardItem element;

        public StopScreenshare(ScreenShareBoardItem screenShareBoardItem) {
            this.element = screenShareBoardItem;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StopScreenshare)) {
                return false;
            }
            StopScreenshare stopScreenshare = (StopScreenshare) obj;
            if (!qi6.a(this.element, stopScreenshare.element)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.element.hashCode();
        }

        public final String toString() {
            return "StopScreenshare(element=" + this.element + ")";
        }
    }

    public static final class StopStream implements CallAction {
        public final CameraBoardItem element;

        public StopStream(CameraBoardItem cameraBoardItem) {
            this.element = cameraBoardItem;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StopStream)) {
                return false;
            }
            StopStream stopStream = (StopStream) obj;
            if (!qi6.a(this.element, stopStream.element)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.element.hashCode();
        }

        public final String toString() {
            return "StopStream(element=" + this.element + ")";
        }
    }

    /**
     * Carries a single boolean, value, using the same 1231/1237 hash scheme as the dialog actions.
     */
    public static final class ToggleAudio implements CallAction {
        public final boolean value;

        public ToggleAudio(boolean z) {
            this.value = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToggleAudio)) {
                return false;
            }
            if (this.value != ((ToggleAudio) obj).value) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            boolean z = this.value;
            return z ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.appendBoolean(new StringBuilder("ToggleAudio(value="), this.value, ")");
        }
    }

    public static final class ToggleScreenshare implements CallAction {
        /**
         * Shared instance. The class has no fields, so every ToggleScreenshare equals every other
         * one, and all of them return the constant hash below.
         */
        public static final ToggleScreenshare INSTANCE = new ToggleScreenshare();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToggleScreenshare)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Fixed hash, consistent with equals returning true for any ToggleScreenshare.
            return -1455055487;
        }

        public final String toString() {
            return "ToggleScreenshare";
        }
    }

    /**
     * Same single-boolean layout as ToggleAudio, but a separate class, so a ToggleVideo never
     * equals a ToggleAudio even when both hold the same value.
     */
    public static final class ToggleVideo implements CallAction {
        public final boolean value;

        public ToggleVideo(boolean z) {
            this.value = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToggleVideo)) {
                return false;
            }
            if (this.value != ((ToggleVideo) obj).value) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            boolean z = this.value;
            return z ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.appendBoolean(new StringBuilder("ToggleVideo(value="), this.value, ")");
        }
    }

    /**
     * Carries a Compose Rect. Equality and hash delegate to that Rect, so two updates with the
     * same four edges compare equal.
     */
    public static final class ViewportUpdated implements CallAction {
        public final androidx.compose.ui.geometry.Rect bounds;

        public ViewportUpdated(androidx.compose.ui.geometry.Rect boundsRect) {
            qi6.d(boundsRect, "bounds");
            this.bounds = boundsRect;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewportUpdated)) {
                return false;
            }
            ViewportUpdated viewportUpdated = (ViewportUpdated) obj;
            if (!qi6.a(this.bounds, viewportUpdated.bounds)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.bounds.hashCode();
        }

        public final String toString() {
            return "ViewportUpdated(bounds=" + this.bounds + ")";
        }
    }
}
