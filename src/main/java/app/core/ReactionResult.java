/*
 * A parcelable reaction outcome with two forms: a plain emoji string or an Emote object. Each form
 * writes exactly one nested parcelable, and its creator reads that same one back, so a form's
 * writer and creator must keep using the same nested type. Equality, hashing and text output rest
 * on the single wrapped value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public interface ReactionResult extends Parcelable {

    final class EmojiResult implements ReactionResult {
        public static final Parcelable.Creator<EmojiResult> CREATOR = new EmojiResultCreator();
        public final String emoji;

        public EmojiResult(String emoji) {
            Intrinsics.checkNotNullParameter(emoji, "emoji");
            this.emoji = emoji;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only another EmojiResult can be equal, and the two strings are then compared by
            // value.
            if (!(other instanceof EmojiResult)) {
                return false;
            }
            String otherEmoji = ((EmojiResult)other).emoji;
            if (!Intrinsics.areEqual(emoji, otherEmoji)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equal emojis give equal hashes, matching equals.
            return emoji.hashCode();
        }

        @Override
        public final String toString() {
            return "EmojiResult(emoji=" + emoji + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The emoji is not written as a bare string but wrapped in a Reaction, so the parcel
            // holds a Reaction: EmojiResult("x") writes Reaction("x").
            out.writeParcelable(new Reaction(emoji), flags);
        }

        public static final class EmojiResultCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the Reaction back with this class's loader and unwraps its value, so
                // Reaction("x") becomes EmojiResult("x"); a null entry fails on the value access
                // with NullPointerException.
                return new EmojiResult(((Reaction)parcel.readParcelable(EmojiResult.class.getClassLoader())).value);
            }

            @Override
            public final Object[] newArray(int size) {
                return new EmojiResult[size];
            }
        }
    }

    /**
     * Wraps a non-null Emote, which is itself parcelable.
     */
    final class EmoteResult implements ReactionResult {
        public static final Parcelable.Creator<EmoteResult> CREATOR;
        public final Emote emote;

        static {
            // Loads the emote type's creator before this one.
            Parcelable.Creator<Emote> creator = Emote.CREATOR;
            CREATOR = new EmoteResultCreator();
        }

        public EmoteResult(Emote emote) {
            Intrinsics.checkNotNullParameter(emote, "emote");
            this.emote = emote;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmoteResult)) {
                return false;
            }
            EmoteResult otherEmote = (EmoteResult)other;
            if (!Intrinsics.areEqual(emote, otherEmote.emote)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return emote.hashCode();
        }

        @Override
        public final String toString() {
            return "EmoteResult(emote=" + emote + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Unlike EmojiResult, the Emote goes into the parcel directly, with the caller's flags
            // passed through.
            out.writeParcelable(emote, flags);
        }

        public static final class EmoteResultCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null read here is rejected by the constructor's null check, so the parcel must
                // hold an Emote at this position.
                return new EmoteResult((Emote)parcel.readParcelable(EmoteResult.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new EmoteResult[size];
            }
        }
    }
}
