/*
 * Holds default text constants and a merge helper for span styles. copy overlays the given
 * overrides onto an existing SpanStyle. It treats null, an unspecified text unit or Transparent as
 * "not given" for that field. When no given value differs from the current one, it returns the
 * input instance unchanged; otherwise it builds a new SpanStyle from the overrides plus the
 * original's remaining fields.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class SearchFieldDefaults {

    public static final int NONE = 0;
    public static final long DEFAULT_SIZE = TextUnits.fromInt(14);
    public static final long ZERO_SIZE = TextUnits.fromInt(0);
    public static final long DEFAULT_COLOR;
    public static final long ZERO_COLOR;

    static {
        int stable = Color2.STABLE;
        DEFAULT_COLOR = Color2.Unspecified;
        ZERO_COLOR = Color2.Zero;
    }


    /**
     * For example, copying a 14-unit style with only fontSize set to 16 takes the first clause,
     * and the result keeps every other field of the original. Passing fontSize 14 with nothing
     * else set returns the same object.
     */
    public static final SpanStyle copy(SpanStyle spanStyle, long color, ForegroundStyle foregroundStyle, float alpha, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String str, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, DrawStyle drawStyle) {
        long fontSize2;
        FontFamily fontFamily2;
        long letterSpacing2;
        TextDecoration textDecoration2;
        Shadow shadow2;
        DrawStyle drawStyle2;
        // The foregroundStyle comparison is not guarded by a null check. A null foregroundStyle
        // therefore still counts as a change when the current foreground reports a non-null span.
        // fontFamily is compared by reference, and alpha is only compared when a foregroundStyle
        // is given.
        if ((!TextUnits.isUnspecified(fontSize) && !FontSize.isEqual(fontSize, spanStyle.fontSize))
                || (foregroundStyle == null && color != Color2.Transparent && !LongHelper.isSame(color, spanStyle.foregroundStyle.longValue()))
                || (fontStyle != null && !Intrinsics.areEqual(fontStyle, spanStyle.fontStyle))
                || (fontWeight != null && !Intrinsics.areEqual(fontWeight, spanStyle.fontWeight))
                || (fontFamily != null && fontFamily != spanStyle.fontFamily)
                || (!TextUnits.isUnspecified(letterSpacing) && !FontSize.isEqual(letterSpacing, spanStyle.letterSpacing))
                || (textDecoration != null && !Intrinsics.areEqual(textDecoration, spanStyle.textDecoration))
                || !Intrinsics.areEqual(foregroundStyle, spanStyle.foregroundStyle.getSpan())
                || (foregroundStyle != null && alpha != spanStyle.foregroundStyle.floatValue())
                || (fontSynthesis != null && !Intrinsics.areEqual(fontSynthesis, spanStyle.fontSynthesis))
                || (str != null && !Intrinsics.areEqual(str, spanStyle.fontFeatureSettings))
                || (baselineShift != null && !Intrinsics.areEqual(baselineShift, spanStyle.baselineShift))
                || (textGeometricTransform != null && !Intrinsics.areEqual(textGeometricTransform, spanStyle.textGeometricTransform))
                || (localeList != null && !Intrinsics.areEqual(localeList, spanStyle.localeList))
                || (background != Color2.Transparent && !LongHelper.isSame(background, spanStyle.background))
                || (shadow != null && !Intrinsics.areEqual(shadow, spanStyle.shadow))
                || (drawStyle != null && !Intrinsics.areEqual(drawStyle, spanStyle.drawStyle))) {
            // The foreground stays Unspecified unless an override produces one. For a
            // SolidColorStyle, alpha is applied first, and a result equal to Transparent is
            // dropped. For a ShaderStyle, the alpha is kept beside the shader. Any other
            // ForegroundStyle subtype throws.
            Measure mark = Measure.Unspecified.UNSPECIFIED;
            if (foregroundStyle != null) {
                if (foregroundStyle instanceof SolidColorStyle) {
                    long tinted = ColorMath.withAlpha(alpha, ((SolidColorStyle) foregroundStyle).color);
                    if (tinted != Color2.Transparent) {
                        mark = new ColorForegroundStyle(tinted);
                    }
                } else {
                    if (!(foregroundStyle instanceof ShaderStyle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    mark = new ShaderForegroundStyle((ShaderStyle) foregroundStyle, alpha);
                }
            } else if (color != Color2.Transparent) {
                mark = new ColorForegroundStyle(color);
            }
            Measure merged = spanStyle.foregroundStyle.merge(mark);
            FontFamily fontFamily3 = spanStyle.fontFamily;
            if (fontFamily != null) {
                fontFamily3 = fontFamily;
            }
            // Each remaining field follows the same rule: the override wins when it is given,
            // otherwise the original's value is carried over.
            if (TextUnits.isUnspecified(fontSize)) {
                fontSize2 = spanStyle.fontSize;
            } else {
                fontSize2 = fontSize;
            }
            FontWeight obj = fontWeight == null ? spanStyle.fontWeight : fontWeight;
            FontStyle fontStyle2 = fontStyle == null ? spanStyle.fontStyle : fontStyle;
            FontSynthesis fontSynthesis2 = fontSynthesis == null ? spanStyle.fontSynthesis : fontSynthesis;
            String str2 = str == null ? spanStyle.fontFeatureSettings : str;
            if (TextUnits.isUnspecified(letterSpacing)) {
                fontFamily2 = fontFamily3;
                letterSpacing2 = spanStyle.letterSpacing;
            } else {
                fontFamily2 = fontFamily3;
                letterSpacing2 = letterSpacing;
            }
            BaselineShift baselineShift2 = baselineShift == null ? spanStyle.baselineShift : baselineShift;
            TextGeometricTransform textGeometricTransform2 = textGeometricTransform == null ? spanStyle.textGeometricTransform : textGeometricTransform;
            LocaleList localeList2 = localeList == null ? spanStyle.localeList : localeList;
            long background2 = background == Color2.Transparent ? spanStyle.background : background;
            if (textDecoration == null) {
                textDecoration2 = spanStyle.textDecoration;
            } else {
                textDecoration2 = textDecoration;
            }
            if (shadow == null) {
                shadow2 = spanStyle.shadow;
            } else {
                shadow2 = shadow;
            }
            if (drawStyle == null) {
                drawStyle2 = spanStyle.drawStyle;
            } else {
                drawStyle2 = drawStyle;
            }
            return new SpanStyle(merged, fontSize2, obj, fontStyle2, fontSynthesis2, fontFamily2, str2, letterSpacing2, baselineShift2, textGeometricTransform2, localeList2, background2, textDecoration2, shadow2, drawStyle2);

        }
        // This is reached only when every given override already equals the current value.
        return spanStyle;
    }
}
