/*
 * Holds an immutable set of text styling attributes, with color, brush and alpha combined in one
 * foregroundStyle measure. Constructors accept a plain color, a ready-made measure, or a bitmask
 * of defaulted arguments, and merge overlays another style through SearchFieldDefaults.copy.
 * Equality is split into a layout check and a decoration check that together cover all fifteen
 * fields, and hashCode and toString walk the same fields.
 */
package app.core;

public final class SpanStyle {
    /**
     * Read through longValue, getSpan and floatValue, which hashCode, toString and merge treat as
     * color, brush and alpha.
     */
    public final Measure foregroundStyle;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final DrawStyle drawStyle;

    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, DrawStyle drawStyle) {
        // A transparent color stores Measure.Unspecified.UNSPECIFIED instead of a
        // ColorForegroundStyle, so a transparent color and an explicitly unspecified measure
        // produce the same foreground value.
        this((color != ColorValue.Transparent ? new ColorForegroundStyle(color) : Measure.Unspecified.UNSPECIFIED), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle);
    }

    public final SpanStyle merge(SpanStyle spanStyle) {
        // A null argument leaves this style unchanged and returns the same object rather than a
        // copy.
        if (spanStyle == null) {
            return this;
        }
        Measure foregroundStyle = spanStyle.foregroundStyle;
        // Every attribute of the argument, with its foreground split into color, brush and alpha,
        // is passed to copy on this style; which of them override this style's values is decided
        // by that call.
        return SearchFieldDefaults.copy(this, foregroundStyle.longValue(), foregroundStyle.getSpan(), foregroundStyle.floatValue(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.drawStyle);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) obj;
        // Both checks must pass; the layout check runs first and also covers background.
        return isSameLayout(spanStyle) && isSameDecoration(spanStyle);
    }

    public final int hashCode() {
        Measure foregroundStyle = this.foregroundStyle;
        // Each step adds one field's hash and multiplies by 31, and a null field adds 0. For
        // example, a running result of 5 with a fontWeight of weight 400 becomes (5 + 400) * 31 =
        // 12555.
        int result = LongHelper.hash(foregroundStyle.longValue()) * 31;
        Brush brush = foregroundStyle.getSpan();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        // Alpha is hashed by its float bit pattern, so 0.0f and -0.0f give different
        // contributions.
        result = (Float.floatToIntBits(foregroundStyle.floatValue()) + result) * 31;
        result = (FontSize.hashOf(this.fontSize) + result) * 31;
        FontWeight fontWeight = this.fontWeight;
        result = (result + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyle fontStyle = this.fontStyle;
        result = (result + (fontStyle != null ? fontStyle.value : 0)) * 31;
        FontSynthesis fontSynthesis = this.fontSynthesis;
        result = (result + (fontSynthesis != null ? fontSynthesis.value : 0)) * 31;
        FontFamily fontFamily = this.fontFamily;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String fontFeatureSettings = this.fontFeatureSettings;
        result = (result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31;
        result = (FontSize.hashOf(this.letterSpacing) + result) * 31;
        BaselineShift baselineShift = this.baselineShift;
        result = (result + (baselineShift != null ? Float.floatToIntBits(baselineShift.multiplier) : 0)) * 31;
        TextGeometricTransform textGeometricTransform = this.textGeometricTransform;
        result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        LocaleList localeList = this.localeList;
        result = (result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
        result = StringBuilderHelper.combine(this.background, result, 31);
        TextDecoration textDecoration = this.textDecoration;
        result = (result + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        Shadow shadow = this.shadow;
        // Multiplying by 961, which is 31 * 31, folds in an extra zero term between shadow and
        // drawStyle.
        result = (result + (shadow != null ? shadow.hashCode() : 0)) * 961;
        DrawStyle drawStyle = this.drawStyle;
        return result + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    public final String toString() {
        Measure foregroundStyle = this.foregroundStyle;
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        // Colors and sizes are rendered through ColorValue.describe and FontSize.describe rather
        // than as raw longs.
        sb.append(ColorValue.describe(foregroundStyle.longValue()));
        sb.append(", brush=");
        sb.append(foregroundStyle.getSpan());
        sb.append(", alpha=");
        sb.append(foregroundStyle.floatValue());
        sb.append(", fontSize=");
        sb.append(FontSize.describe(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append(FontSize.describe(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        sb.append(ColorValue.describe(this.background));
        sb.append(", textDecoration=");
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=");
        // platformStyle is always printed as null; the class has no such field.
        sb.append((Object) null);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }

    public SpanStyle(Measure measure, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, DrawStyle drawStyle) {
        // Stores every argument as given, with no null checks or defaults; the other two
        // constructors both end up here.
        this.foregroundStyle = measure;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    public final boolean isSameLayout(SpanStyle other) {
        if (this == other) {
            return true;
        }
        // Compares every field except foregroundStyle, textDecoration, shadow and drawStyle; font
        // size and letter spacing go through FontSize.isEqual and background through
        // LongHelper.isEqual. The final comparison of null with null is always true and never
        // changes the result.
        return FontSize.isEqual(this.fontSize, other.fontSize) && Intrinsics.areEqual(this.fontWeight, other.fontWeight) && Intrinsics.areEqual(this.fontStyle, other.fontStyle) && Intrinsics.areEqual(this.fontSynthesis, other.fontSynthesis) && Intrinsics.areEqual(this.fontFamily, other.fontFamily) && Intrinsics.areEqual(this.fontFeatureSettings, other.fontFeatureSettings) && FontSize.isEqual(this.letterSpacing, other.letterSpacing) && Intrinsics.areEqual(this.baselineShift, other.baselineShift) && Intrinsics.areEqual(this.textGeometricTransform, other.textGeometricTransform) && Intrinsics.areEqual(this.localeList, other.localeList) && LongHelper.isEqual(this.background, other.background) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int mask) {
        // Bits 1, 2, 128 and 2048 restore ColorValue.Transparent or FontSize.Default for color,
        // fontSize, letterSpacing and background, the other bits set their field to null, and
        // drawStyle is null whatever the mask. For example, mask 2049 (1 | 2048) makes both color
        // and background transparent, so the color constructor then stores
        // Measure.Unspecified.UNSPECIFIED as the foreground.
        this((mask & 1) != 0 ? ColorValue.Transparent : color, (mask & 2) != 0 ? FontSize.Default : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily, (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? FontSize.Default : letterSpacing, (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? ColorValue.Transparent : background, (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow, (DrawStyle) null);
    }

    public final boolean isSameDecoration(SpanStyle other) {
        // Compares the foreground measure as a whole, together with textDecoration, shadow and
        // drawStyle, the four fields isSameLayout skips.
        Measure foregroundStyle = other.foregroundStyle;
        return Intrinsics.areEqual(this.foregroundStyle, foregroundStyle) && Intrinsics.areEqual(this.textDecoration, other.textDecoration) && Intrinsics.areEqual(this.shadow, other.shadow) && Intrinsics.areEqual(this.drawStyle, other.drawStyle);
    }
}
