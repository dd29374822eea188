/*
 * Models the three states of the video control: Disabled and Off are singletons with no data,
 * while On carries the current ConnectionQuality. VideoToggle branches on which implementation it
 * receives to pick the button's background and icon. It enables the button for every case except
 * Disabled.
 */
package fm.here.ui.features.room.overlay;

import app.core.ConnectionQuality;
import kotlin.jvm.internal.Intrinsics;

public interface VideoState {
    final class Disabled implements VideoState {
        /**
         * Equality below is by type rather than identity, so any other Disabled instance also
         * compares equal to INSTANCE.
         */
        public static final VideoState.Disabled INSTANCE = new VideoState.Disabled();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VideoState.Disabled)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with the type-only equals, because all
            // Disabled values must hash alike.
            return -1010625085;
        }

        @Override
        public final String toString() {
            return "Disabled";
        }
    }

    final class Off implements VideoState {
        public static final VideoState.Off INSTANCE = new VideoState.Off();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VideoState.Off)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1896046136;
        }

        @Override
        public final String toString() {
            return "Off";
        }
    }

    final class On implements VideoState {
        /**
         * The constructor enforces that this is non-null; VideoToggle treats GOOD as a good
         * network and every other value as weak.
         */
        public final ConnectionQuality networkState;

        public On(ConnectionQuality networkState) {
            Intrinsics.checkNotNullParameter(networkState, "networkState");
            this.networkState = networkState;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VideoState.On)) {
                return false;
            }
            VideoState.On other = (VideoState.On) o;
            // Reference comparison works because ConnectionQuality is switched on as an enum in
            // VideoToggle. For example, On(GOOD) equals another On(GOOD) but no On holding a
            // different quality.
            return networkState == other.networkState;
        }

        @Override
        public final int hashCode() {
            return networkState.hashCode();
        }

        @Override
        public final String toString() {
            return "On(networkState=" + networkState + ")";
        }
    }
}
