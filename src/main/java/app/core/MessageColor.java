/*
 * Holds a background and a content colour value as an immutable value type, with a fixed 18-entry
 * palette and a DEFAULT pair taken from AppColors. Equality and hashing compare both longs through
 * LongHelper. toString boxes each long through ColorBoxes for display. Factory.create builds an
 * instance from two Color objects and falls back to DEFAULT when either one is absent.
 */
package app.core;

import androidx.compose.ui.graphics.Color;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class MessageColor {
    public static final MessageColor DEFAULT = new MessageColor(AppColors.defaultContainer, AppColors.defaultContent);
    /**
     * Each of the 18 entries is built from two literal longs passed through
     * TimestampConverter.fromArgb. Several of those values recur across entries. The list is
     * persistent, so callers get a read-only palette.
     */
    public static final ImmutableList<MessageColor> PALETTE = ExtensionsKt.persistentListOf(new MessageColor[]{new MessageColor(TimestampConverter.fromArgb(4285209571L), TimestampConverter.fromArgb(4290370416L)), new MessageColor(TimestampConverter.fromArgb(4294111986L), TimestampConverter.fromArgb(4279369773L)), new MessageColor(TimestampConverter.fromArgb(4294325085L), TimestampConverter.fromArgb(4294882373L)), new MessageColor(TimestampConverter.fromArgb(4288814465L), TimestampConverter.fromArgb(4294403932L)), new MessageColor(TimestampConverter.fromArgb(4294354995L), TimestampConverter.fromArgb(4288047351L)), new MessageColor(TimestampConverter.fromArgb(4279990244L), TimestampConverter.fromArgb(4281975648L)), new MessageColor(TimestampConverter.fromArgb(4280456106L), TimestampConverter.fromArgb(4290370416L)), new MessageColor(TimestampConverter.fromArgb(4281571574L), TimestampConverter.fromArgb(4294354995L)), new MessageColor(TimestampConverter.fromArgb(4287993237L), TimestampConverter.fromArgb(4279369773L)), new MessageColor(TimestampConverter.fromArgb(4280456042L), TimestampConverter.fromArgb(4290370416L)), new MessageColor(TimestampConverter.fromArgb(4288047351L), TimestampConverter.fromArgb(4288814465L)), new MessageColor(TimestampConverter.fromArgb(4290370416L), TimestampConverter.fromArgb(4288047351L)), new MessageColor(TimestampConverter.fromArgb(4294882373L), TimestampConverter.fromArgb(4279369773L)), new MessageColor(TimestampConverter.fromArgb(4294403932L), TimestampConverter.fromArgb(4288814465L)), new MessageColor(TimestampConverter.fromArgb(4285209571L), TimestampConverter.fromArgb(4294111986L)), new MessageColor(TimestampConverter.fromArgb(4294354995L), TimestampConverter.fromArgb(4288814465L)), new MessageColor(TimestampConverter.fromArgb(4280456106L), TimestampConverter.fromArgb(4294354995L)), new MessageColor(TimestampConverter.fromArgb(4288814465L), TimestampConverter.fromArgb(4290370416L))});
    public final long background;
    public final long content;

    public MessageColor(long j, long j2) {
        this.background = j;
        this.content = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageColor)) {
            return false;
        }
        MessageColor messageColor = (MessageColor) obj;
        // Two instances are equal only when both the background and the content values match, each
        // compared through LongHelper.areEqual.
        return LongHelper.areEqual(this.background, messageColor.background) && LongHelper.areEqual(this.content, messageColor.content);
    }

    @Override
    public final int hashCode() {
        // The hash is hash(content) + 31 * hash(background), so it agrees with equals because both
        // fields take part. For example, a content hash of 2 and a background hash of 5 give 2 +
        // 155 = 157.
        return LongHelper.hash(this.content) + (LongHelper.hash(this.background) * 31);
    }

    @Override
    public final String toString() {
        return Strings.concat("MessageColor(background=", String.valueOf(ColorBoxes.box(this.background)), ", content=", String.valueOf(ColorBoxes.box(this.content)), ")");
    }

    public static final class Factory {
        public static MessageColor create(Color background, Color content) {
            // If either argument is null, the shared DEFAULT instance is returned rather than a
            // new one, so a half-given pair never yields a partly filled colour. Otherwise both
            // colours are unwrapped to longs via ColorBoxes.value.
            return (background == null || content == null) ? MessageColor.DEFAULT : new MessageColor(ColorBoxes.value(background), ColorBoxes.value(content));
        }
    }
}
