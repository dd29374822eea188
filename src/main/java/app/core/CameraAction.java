/*
 * Defines the actions a camera screen can dispatch. Four of them (GoToSettings, OnGalleryClick,
 * Retake, SaveStickerClick) carry no data and are each reached through a single shared `instance`
 * created in a static block. OnCaptured carries the Uri of a captured image. Each action defines
 * value equality, hashing and a readable toString, so two actions that mean the same thing compare
 * equal.
 */
package app.core;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public interface CameraAction {

    public final class GoToSettings implements CameraAction {
        /**
         * Shared instance, created once when the class is loaded; callers use it instead of
         * constructing new objects.
         */
        public final static GoToSettings instance;

        static {
            GoToSettings _instance = new GoToSettings();
            instance = _instance;
        }


        /**
         * The class has no fields, so any two instances are equal; only the type is checked.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GoToSettings)) {
                return false;
            }
            GoToSettings goToSettings = (GoToSettings) object;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant, so every instance hashes alike, as equals requires.
            return -1912521528;
        }

        @Override
        public final String toString() {
            return "GoToSettings";
        }
    }

    public final class OnCaptured implements CameraAction {
        public final Uri uri;

        /**
         * Wraps the image location produced by a capture; the Uri is stored as given.
         */
        public OnCaptured(Uri imageUri) {
            this.uri = imageUri;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCaptured)) {
                return false;
            }
            OnCaptured onCaptured = (OnCaptured) obj;
            // Two captures are equal exactly when their Uris are equal, compared with Kotlin's
            // null-tolerant equality.
            if (!Intrinsics.areEqual(uri, onCaptured.uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Derived from the Uri alone so that equal captures hash the same.
            return uri.hashCode();
        }

        @Override
        public final String toString() {
            return "OnCaptured(uri=" + uri + ")";
        }
    }

    public final class OnGalleryClick implements CameraAction {
        public final static OnGalleryClick instance;

        static {
            OnGalleryClick _instance = new OnGalleryClick();
            instance = _instance;
        }


        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OnGalleryClick)) {
                return false;
            }
            OnGalleryClick onGalleryClick = (OnGalleryClick) object;
            return true;
        }

        @Override
        public final int hashCode() {
            return 747112023;
        }

        @Override
        public final String toString() {
            return "OnGalleryClick";
        }
    }

    public final class Retake implements CameraAction {
        public final static Retake instance;

        static {
            Retake _instance = new Retake();
            instance = _instance;
        }


        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Retake)) {
                return false;
            }
            Retake retake = (Retake) object;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1454904132;
        }

        @Override
        public final String toString() {
            return "Retake";
        }
    }

    public final class SaveStickerClick implements CameraAction {
        public final static SaveStickerClick instance;

        static {
            SaveStickerClick _instance = new SaveStickerClick();
            instance = _instance;
        }


        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SaveStickerClick)) {
                return false;
            }
            SaveStickerClick saveStickerClick = (SaveStickerClick) object;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1159475862;
        }

        @Override
        public final String toString() {
            return "SaveStickerClick";
        }
    }
}
