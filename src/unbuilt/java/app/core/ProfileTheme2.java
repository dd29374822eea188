/*
 * Value types for a profile's theme: a Colors pair of foreground and background plus a primary
 * font name. Both classes follow one pattern: every field is nullable, equality goes field by
 * field through Intrinsics.areEqual, and hashes are folded with a multiplier of 31. Equal objects
 * therefore hash alike as long as the nested types keep equals and hashCode consistent.
 */
package app.core;

public final class ProfileTheme2 {
    public final Colors colors;
    public final String primaryFont;

    public ProfileTheme2(Colors colors, String primaryFont) {
        this.colors = colors;
        this.primaryFont = primaryFont;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileTheme2)) {
            return false;
        }
        ProfileTheme2 that = (ProfileTheme2)other;
        Colors otherColors = that.colors;
        if (!Intrinsics.areEqual(colors, otherColors)) {
            return false;
        }
        if (!Intrinsics.areEqual(primaryFont, that.primaryFont)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Colors colorsValue = colors;
        // Null fields count as 0: null colors with primaryFont "a" give 0 * 31 + 97 = 97, and both
        // fields null give 0.
        int hash = (colorsValue == null ? 0 : colorsValue.hashCode()) * 31;
        String font = primaryFont;
        return hash + (font != null ? font.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProfileTheme(colors=" + colors + ", primaryFont=" + primaryFont + ")";
    }

    /**
     * Nested pair of a foreground ColorValue and a background brush, either of which may be null.
     */
    public static final class Colors {
        public final ColorValue primaryForeground;
        public final BackgroundBrush primaryBackground;

        public Colors(ColorValue primaryForeground, BackgroundBrush primaryBackground) {
            this.primaryForeground = primaryForeground;
            this.primaryBackground = primaryBackground;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Colors)) {
                return false;
            }
            Colors that = (Colors)other;
            ColorValue otherForeground = that.primaryForeground;
            if (!Intrinsics.areEqual(primaryForeground, otherForeground)) {
                return false;
            }
            if (!Intrinsics.areEqual(primaryBackground, that.primaryBackground)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            ColorValue foreground = primaryForeground;
            // The foreground is hashed from its value field through LongHelper.hashOf rather than
            // through its own hashCode, so foregrounds that are equal must also share that value
            // for their hashes to agree.
            int hash = (foreground == null ? 0 : LongHelper.hashOf(foreground.value)) * 31;
            BackgroundBrush background = primaryBackground;
            return hash + (background != null ? background.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Colors(primaryForeground=" + primaryForeground + ", primaryBackground=" + primaryBackground + ")";
        }
    }
}
