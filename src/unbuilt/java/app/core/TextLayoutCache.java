/*
 * Holds the text, style, font resolver and layout options for one piece of text and caches the
 * work that depends on them. setDensity must supply a non-null density before getParagraph,
 * prepareLayout or createTextLayoutResult run, since each checks it. getParagraph builds paragraph
 * measures and reuses them until the direction changes, they go stale or setDensity clears them.
 * prepareLayout turns constraints into a ParagraphInfo, createTextLayoutResult wraps one into a
 * LayoutInfo, and maxIntrinsicWidth keeps a single width and its result.
 */
package app.core;

import java.util.List;

public final class TextLayoutCache {
    public LayoutSnapshot layoutSnapshot;
    public Density density;
    public FontResolution.Resolver fontFamilyResolver;
    public ParagraphMeasures paragraph;
    public List<AnnotatedText.Range<Placeholder>> placeholders;
    public int cachedIntrinsicWidth;
    public int cachedWidth;
    public LayoutDirection layoutDirection;
    public long cachedSize;
    public AnnotatedText text;
    public TextStyle style;
    public LayoutInfo layoutResult;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public int overflow;

    public TextLayoutCache(AnnotatedText text, TextStyle textStyle, FontResolution.Resolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        this.style = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.cachedSize = SizeUtils.UNSPECIFIED;
        // -1 in both width fields means nothing is cached; cachedSize stays UNSPECIFIED until
        // setDensity runs.
        this.cachedWidth = -1;
        this.cachedIntrinsicWidth = -1;
    }

    // Lays the text out at the given width and returns its height rounded up; cached for the last width.
    public final int maxIntrinsicWidth(int width, LayoutDirection layoutDirection) {
        int oldWidth = this.cachedWidth;
        int oldIntrinsicWidth = this.cachedIntrinsicWidth;
        // Example: two calls with width 200 lay out once. A call with 300 lays out again and
        // replaces the single cached pair.
        if (width == oldWidth && oldWidth != -1) {
            return oldIntrinsicWidth;
        }
        ParagraphInfo paragraphInfo = prepareLayout(ConstraintUtils.create(0, width, 0, Integer.MAX_VALUE), layoutDirection);
        int maxIntrinsicWidth = FloatCeilUtil.ceilToInt(paragraphInfo.height);
        this.cachedWidth = width;
        this.cachedIntrinsicWidth = maxIntrinsicWidth;
        return maxIntrinsicWidth;
    }

    public final ParagraphInfo prepareLayout(long constraints, LayoutDirection layoutDirection) {
        ParagraphMeasures paragraph = getParagraph(layoutDirection);
        long layoutConstraints = WidthCalculator.calculate(constraints, this.softWrap, this.overflow, paragraph.getMaxIntrinsicWidth());
        // Without soft wrap, overflow mode 2 keeps the text to a single line.
        int lineLimit = (this.softWrap || !PointPacker.sameValue(this.overflow, 2)) ? this.maxLines : 1;
        // Clamped so that a maxLines of 0 or below still allows one line.
        if (lineLimit < 1) {
            lineLimit = 1;
        }
        return new ParagraphInfo(paragraph, layoutConstraints, lineLimit, PointPacker.sameValue(this.overflow, 2));
    }

    public final void setDensity(Density density) {
        long packedDensity;
        Density oldDensity = this.density;
        if (density != null) {
            int marker = SizeUtils.MARKER;
            packedDensity = SizeUtils.create(density.getDensity(), density.getFontScale());
        } else {
            packedDensity = SizeUtils.UNSPECIFIED;
        }
        // The first density is stored without clearing anything, because getParagraph refuses to
        // build while density is null and a null density has already cleared the caches.
        if (oldDensity == null) {
            this.density = density;
            this.cachedSize = packedDensity;
        } else {
            // Later calls clear the paragraph, the layout result and the width cache when density
            // becomes null or its packed density and font scale differ. An equal packed value
            // keeps everything, even if the Density object is new.
            if (density == null || this.cachedSize != packedDensity) {
                this.density = density;
                this.cachedSize = packedDensity;
                this.paragraph = null;
                this.layoutResult = null;
                this.cachedWidth = -1;
                this.cachedIntrinsicWidth = -1;
            }
        }
    }

    public final ParagraphMeasures getParagraph(LayoutDirection layoutDirection) {
        ParagraphMeasures paragraph;
        ParagraphMeasures currentParagraph = this.paragraph;
        // The layout direction is stored before building, so the next call with the same direction
        // can reuse the result.
        if (currentParagraph == null || layoutDirection != this.layoutDirection || currentParagraph.isStale()) {
            this.layoutDirection = layoutDirection;
            AnnotatedText text = this.text;
            TextStyle style = StyleResolver.resolveDefaults(this.style, layoutDirection);
            Density density = this.density;
            Intrinsics.checkNotNull(density);
            FontResolution.Resolver fontFamilyResolver = this.fontFamilyResolver;
            List list = this.placeholders;
            // A null placeholder list is read as empty.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            paragraph = new ParagraphMeasures(text, style, list, density, fontFamilyResolver);
        } else {
            paragraph = currentParagraph;
        }
        this.paragraph = paragraph;
        return paragraph;
    }

    public final LayoutInfo createTextLayoutResult(LayoutDirection layoutDirection, long constraints, ParagraphInfo pInfo) {
        // Example: a max intrinsic width of 120.3 with a ParagraphInfo width of 200 gives 120.3,
        // which is rounded up to 121 below.
        float width = Math.min(pInfo.intrinsics.getMaxIntrinsicWidth(), pInfo.width);
        AnnotatedText text = this.text;
        TextStyle style = this.style;
        List placeholders = this.placeholders;
        if (placeholders == null) {
            placeholders = EmptyList.INSTANCE;
        }
        Density density = this.density;
        Intrinsics.checkNotNull(density);
        TextLayoutInput textLayoutInput = new TextLayoutInput(text, style, placeholders, this.maxLines, this.softWrap, this.overflow, density, layoutDirection, this.fontFamilyResolver, constraints);
        // The rounded size is constrained to the incoming constraints only after TextLayoutInput
        // has taken the original constraints, so the input and the LayoutInfo carry different
        // values.
        constraints = ConstraintUtils.constrain(constraints, PackedValues.pack(FloatCeilUtil.ceilToInt(width), FloatCeilUtil.ceilToInt(pInfo.height)));
        return new LayoutInfo(textLayoutInput, pInfo, constraints);
    }
}
