/*
 * Events an emote panel can raise. Two are argument-free clicks held as shared singletons; four
 * carry a payload (an emoji string, an Emote in two cases, a SearchText). Each payload class
 * compares and hashes by its single field, so events built from equal payloads are equal and
 * usable interchangeably as keys.
 */
package app.core;

public interface EmoteEvent {
    final class OnAddEmoteClick implements EmoteEvent {
        /**
         * Single shared instance; the class has no state, so callers can use INSTANCE instead of
         * constructing new objects.
         */
        public static final OnAddEmoteClick INSTANCE = new OnAddEmoteClick();

        /**
         * Any two OnAddEmoteClick objects are equal, since there is nothing to compare; the fixed
         * hash below keeps hashCode consistent with that.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnAddEmoteClick)) {
                return false;
            }
            OnAddEmoteClick onAddEmoteClick = (OnAddEmoteClick) other;
            return true;
        }

        public int hashCode() {
            // Constant hash, the same for every instance, matching the equality that holds for all
            // instances.
            return 266359868;
        }

        public String toString() {
            return "OnAddEmoteClick";
        }
    }

    final class OnCreateStickerClick implements EmoteEvent {
        public static final OnCreateStickerClick INSTANCE = new OnCreateStickerClick();

        /**
         * Equal to any other OnCreateStickerClick for the same reason, and the constant hash below
         * agrees with it.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnCreateStickerClick)) {
                return false;
            }
            OnCreateStickerClick onCreateStickerClick = (OnCreateStickerClick) other;
            return true;
        }

        public int hashCode() {
            return 787166844;
        }

        public String toString() {
            return "OnCreateStickerClick";
        }
    }

    final class OnEmojiClick implements EmoteEvent {
        /**
         * Emoji text as given; equality and hash depend on it alone.
         */
        public final String emoji;

        public OnEmojiClick(String emoji) {
            Intrinsics.d(emoji, "emoji");
            this.emoji = emoji;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnEmojiClick)) {
                return false;
            }
            String emoji = ((OnEmojiClick) other).emoji;
            // Intrinsics.areEqual compares with equals and also handles null.
            return !Intrinsics.areEqual(this.emoji, emoji) ? false : true;
        }

        public int hashCode() {
            return this.emoji.hashCode();
        }

        public String toString() {
            // The emoji passes through EmojiText.format before being inserted, unlike the other
            // events, which append their payload as is.
            return StringParts.concat("OnEmojiClick(emoji=", EmojiText.format(this.emoji), ")");
        }
    }

    final class OnEmoteClick implements EmoteEvent {
        public final Emote emote;

        public OnEmoteClick(Emote emote) {
            Intrinsics.d(emote, "emote");
            this.emote = emote;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnEmoteClick)) {
                return false;
            }
            Emote emote = ((OnEmoteClick) other).emote;
            // Two clicks are equal when their Emote values are equal by Emote.equals.
            return !Intrinsics.areEqual(this.emote, emote) ? false : true;
        }

        public int hashCode() {
            return this.emote.hashCode();
        }

        public String toString() {
            return "OnEmoteClick(emote=" + this.emote + ")";
        }
    }

    final class OnRemoveEmoteConfirmed implements EmoteEvent {
        public final Emote emote;

        public OnRemoveEmoteConfirmed(Emote emote) {
            Intrinsics.d(emote, "emote");
            this.emote = emote;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnRemoveEmoteConfirmed)) {
                return false;
            }
            Emote emote = ((OnRemoveEmoteConfirmed) other).emote;
            // Equality follows the confirmed Emote, so confirming the same emote twice yields
            // equal events.
            return !Intrinsics.areEqual(this.emote, emote) ? false : true;
        }

        public int hashCode() {
            return this.emote.hashCode();
        }

        public String toString() {
            return "OnRemoveEmoteConfirmed(emote=" + this.emote + ")";
        }
    }

    final class SetSearchQuery implements EmoteEvent {
        public final SearchText value;

        public SetSearchQuery(SearchText value) {
            Intrinsics.d(value, "value");
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetSearchQuery)) {
                return false;
            }
            SearchText value = ((SetSearchQuery) other).value;
            // Equality and hash both follow the SearchText value.
            return !Intrinsics.areEqual(this.value, value) ? false : true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "SetSearchQuery(value=" + this.value + ")";
        }
    }
}
