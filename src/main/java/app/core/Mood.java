/*
 * Parcelable model of a mood: a text plus an optional Theme, which holds optional Colors and an
 * optional primary font name. Every nullable child is written as a presence int of 0 or 1,
 * followed inline by the child's own fields. Each Creator reads in exactly that order, so
 * writeToParcel and createFromParcel must stay in step at every level. Compose Color values are
 * stored as ints, converted by TimestampConverter.f on write and TimestampConverter.b on read.
 * equals and hashCode cover every field, and a null contributes 0 to a hash.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.graphics.Color;

public final class Mood implements Parcelable {
    /**
     * Required by the Parcelable contract to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Mood> CREATOR = new MoodCreator();
    /**
     * Shared constant with empty text and no theme.
     */
    public static final Mood EMPTY = new Mood("", null);

    public final String text;

    public final Theme theme;

    public static final class MoodCreator implements Parcelable.Creator<Mood> {
        @Override
        public final Mood createFromParcel(Parcel parcel) {
            Theme theme;
            qi6.d(parcel, "parcel");
            // The text is read first and the theme flag second, mirroring writeToParcel.
            String string = parcel.readString();
            // A flag of 0 means writeToParcel saw a null theme; any other value means the Theme
            // fields follow inline.
            if (parcel.readInt() == 0) {
                theme = null;
            } else {
                theme = Theme.CREATOR.createFromParcel(parcel);
            }
            return new Mood(string, theme);
        }

        @Override
        public final Mood[] newArray(int i) {
            return new Mood[i];
        }
    }

    public static final class Theme implements Parcelable {
        public static final Parcelable.Creator<Theme> CREATOR = new ThemeCreator();

        public final Colors colors;
        public final String primaryFont;

        public static final class Colors implements Parcelable {
            public static final Parcelable.Creator<Colors> CREATOR = new ColorsCreator();

            public final Color primaryBackground;

            public final Color primaryForeground;

            public static final class ColorsCreator implements Parcelable.Creator<Colors> {
                @Override
                public final Colors createFromParcel(Parcel parcel) {
                    Color colorValue = null;
                    Color colorValueFromLegacyIntCompat;
                    qi6.d(parcel, "parcel");
                    // The first flag/value pair is the foreground and the second is the
                    // background, matching writeToParcel; a Colors with only a background reads as
                    // the ints [0, 1, v].
                    if (parcel.readInt() == 0) {
                        colorValueFromLegacyIntCompat = null;
                    } else {
                        // The read value goes through TimestampConverter.b; writeToParcel writes it with TimestampConverter.f.
                        colorValueFromLegacyIntCompat = ColorBoxes.box(TimestampConverter.b(parcel.readInt()));
                    }
                    if (parcel.readInt() != 0) {
                        colorValue = ColorBoxes.box(TimestampConverter.b(parcel.readInt()));
                    }
                    // The constructor takes the foreground first, so the first colour read becomes
                    // primaryForeground.
                    return new Colors(colorValueFromLegacyIntCompat, colorValue);
                }

                @Override
                public final Colors[] newArray(int i) {
                    return new Colors[i];
                }
            }

            /**
             * The parameter order (foreground, background) differs from the field declaration
             * order, so callers must pass the foreground first.
             */
            public Colors(Color primaryForeground, Color primaryBackground) {
                this.primaryForeground = primaryForeground;
                this.primaryBackground = primaryBackground;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Colors)) {
                    return false;
                }
                Colors colors = (Colors) obj;
                if (!qi6.a(this.primaryForeground, colors.primaryForeground)) {
                    return false;
                }
                if (!qi6.a(this.primaryBackground, colors.primaryBackground)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Color foreground = this.primaryForeground;
                // hash = 31 * h(foreground) + h(background), where each h hashes the colour's long
                // value through LongHelper.hash and is 0 for a null colour.
                int iHashCode = (foreground == null ? 0 : LongHelper.hash(ColorBoxes.value(foreground))) * 31;
                Color background = this.primaryBackground;
                return iHashCode + (background != null ? LongHelper.hash(ColorBoxes.value(background)) : 0);
            }

            @Override
            public final String toString() {
                return "Colors(primaryForeground=" + this.primaryForeground + ", primaryBackground=" + this.primaryBackground + ")";
            }

            @Override
            public final void writeToParcel(Parcel parcel, int i) {
                qi6.d(parcel, "out");
                Color foreground = this.primaryForeground;
                // Writes [0] for a null colour or [1, encoded] for a present one; the Creator
                // reads the flag before deciding whether a value follows.
                if (foreground == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(TimestampConverter.f(ColorBoxes.value(foreground)));
                }
                Color background = this.primaryBackground;
                if (background == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(TimestampConverter.f(ColorBoxes.value(background)));
                }
            }
        }

        public static final class ThemeCreator implements Parcelable.Creator<Theme> {
            @Override
            public final Theme createFromParcel(Parcel parcel) {
                Colors colors;
                qi6.d(parcel, "parcel");
                // The Colors block comes before the font, so the nested Creator must consume its
                // ints before readString runs.
                if (parcel.readInt() == 0) {
                    colors = null;
                } else {
                    colors = Colors.CREATOR.createFromParcel(parcel);
                }
                return new Theme(colors, parcel.readString());
            }

            @Override
            public final Theme[] newArray(int i) {
                return new Theme[i];
            }
        }

        public Theme(Colors colors, String str) {
            this.colors = colors;
            this.primaryFont = str;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Theme)) {
                return false;
            }
            Theme theme = (Theme) obj;
            if (!qi6.a(this.colors, theme.colors)) {
                return false;
            }
            if (!qi6.a(this.primaryFont, theme.primaryFont)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Colors colors = this.colors;
            // Same 31-based combination, with a null colors or font contributing 0.
            int iHashCode = (colors == null ? 0 : colors.hashCode()) * 31;
            String str = this.primaryFont;
            return iHashCode + (str != null ? str.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Theme(colors=" + this.colors + ", primaryFont=" + this.primaryFont + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            qi6.d(parcel, "out");
            Colors colors = this.colors;
            if (colors == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // The nested Colors fields are written inline, right after the presence flag.
                colors.writeToParcel(parcel, i);
            }
            // Written even when null; readString on the Creator side restores the null.
            parcel.writeString(this.primaryFont);
        }
    }

    public Mood(String str, Theme theme) {
        // hashCode dereferences text directly, while theme may be null.
        qi6.d(str, "text");
        this.text = str;
        this.theme = theme;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mood)) {
            return false;
        }
        Mood mood = (Mood) obj;
        if (!qi6.a(this.text, mood.text)) {
            return false;
        }
        if (!qi6.a(this.theme, mood.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.text.hashCode() * 31;
        Theme theme = this.theme;
        return iHashCode + (theme == null ? 0 : theme.hashCode());
    }

    @Override
    public final String toString() {
        return "Mood(text=" + this.text + ", theme=" + this.theme + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        qi6.d(parcel, "out");
        // The text comes first, then the theme presence flag, then the Theme fields if present.
        parcel.writeString(this.text);
        Theme theme = this.theme;
        if (theme == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            theme.writeToParcel(parcel, i);
        }
    }
}
