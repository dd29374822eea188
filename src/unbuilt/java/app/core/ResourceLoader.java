/*
 * Lays out a text string into a LayoutInfo and, when given a positive cache size, memoises layouts
 * in a LayoutCache keyed by the full layout input. fetchOrCreate builds that input from its
 * arguments and the loader's stored density, direction and font resolver, as chosen by bits in
 * defaultsMask. It reuses a cached paragraph unless its fonts are stale, and otherwise measures a
 * new one and caches it.
 */
package app.core;

public final class ResourceLoader {

    public final Density loader;
    public final LayoutCache cache;
    public final DirectionMode scope;
    public final FontSource.Resolver factory;

    public ResourceLoader(FontSource.Resolver factory, Density textMeasurer, DirectionMode scope, int cacheSize) {
        this.factory = factory;
        this.loader = textMeasurer;
        this.scope = scope;
        // A zero or negative size leaves cache null, so every fetchOrCreate call lays out afresh.
        this.cache = cacheSize > 0 ? new LayoutCache(cacheSize) : null;
    }

    public static LayoutInfo fetchOrCreate(
        ResourceLoader resourceLoader,
        String text,
        TextStyle requestedStyle,
        long constraints,
        int defaultsMask
    ) {
        // Bit 2 picks TextStyle.d over requestedStyle.
        TextStyle style = null;
        if ((defaultsMask & 2) != 0) {
            style = TextStyle.d;
        } else {
            style = requestedStyle;
        }

        // Overflow, softWrap and maxLines come straight from bits 4, 8 and 16; a clear bit yields
        // 0, false and 0.
        int overflow = (defaultsMask & 4) != 0 ? 1 : 0;
        boolean softWrap = (defaultsMask & 8) != 0;
        int maxLines = (defaultsMask & 16) != 0 ? Integer.MAX_VALUE : 0;

        // Bit 32 replaces the caller's constraints with a fixed value.
        if ((defaultsMask & 32) != 0) {
            constraints = ConstraintsFactory.create(0, 0, 15);
        }

        // Bits 64, 128 and 256 take the loader's stored DirectionMode, Density and font resolver;
        // when a bit is clear that value stays null in the key.
        DirectionMode currentDensity = null;
        if ((defaultsMask & 64) != 0) {
            currentDensity = resourceLoader.scope;
        }

        Density density = null;
        if ((defaultsMask & 128) != 0) {
            density = resourceLoader.loader;
        }

        FontSource.Resolver fontFamilyResolver = null;
        if ((defaultsMask & 256) != 0) {
            fontFamilyResolver = resourceLoader.factory;
        }

        // The key holds every input that affects layout, including constraints, so inputs
        // differing in any one of them get separate cache entries.
        TextState state = new TextState(text, null, 6);
        TextLayoutInput key = new TextLayoutInput(
            state,
            style,
            EmptyList.a,
            maxLines,
            softWrap,
            overflow,
            density,
            currentDensity,
            fontFamilyResolver,
            constraints
        );

        LayoutInfo info = null;
        LayoutCache cache = resourceLoader.cache;

        // A lookup runs only when a cache exists.
        if (cache != null) {
            LayoutInfo item = cache.entries.get(new CacheKey(key));
            if (item != null) {
                // A cached layout whose intrinsics report stale fonts is ignored, so it is rebuilt
                // and then overwritten below.
                if (!item.paragraph.intrinsics.hasStaleFonts()) {
                    info = item;
                }
            }
        }

        // On a hit the cached paragraph is reused, but its size, rounded up, is constrained again
        // by the current constraints and paired with the new key.
        if (info != null) {
            ParagraphLayout paragraph = info.paragraph;
            long cons = ConstraintsFactory.constrain(
                constraints,
                SizePacker.pack(
                    (int) (float) Math.ceil(paragraph.width),
                    (int) (float) Math.ceil(paragraph.height)
                )
            );
            return new LayoutInfo(key, paragraph, cons);
        } else {
            TextStyle resolved = TextStyleResolver.resolveDefaults(style, currentDensity);
            TextIntrinsics multiParagraphIntrinsics = new TextIntrinsics(
                state,
                resolved,
                EmptyList.a,
                density,
                fontFamilyResolver
            );

            int minWidth = ConstraintBits.minWidth(constraints);
            // Width is bounded only when text may wrap or overflow matches 2 and the constraints
            // have a bounded width; otherwise layout may use any width.
            int maxWidth = ((softWrap || PointPacker.matches(overflow, 2)) && ConstraintBits.hasBoundedWidth(constraints))
                ? ConstraintBits.maxWidth(constraints)
                : Integer.MAX_VALUE;
            // Without soft wrap, an overflow matching 2 limits layout to one line.
            int maxLines2 = (!softWrap && PointPacker.matches(overflow, 2)) ? 1 : maxLines;

            // Equal minimum and maximum widths fix the width. Otherwise the widest intrinsic
            // width, rounded up, is clamped into range: for example, 150.3 with bounds 0 and 200
            // gives 151.
            int actualWidth = minWidth != maxWidth
                ? MathUtils.clamp(
                    (int) (float) Math.ceil(multiParagraphIntrinsics.maxIntrinsicWidth()),
                    minWidth,
                    maxWidth
                )
                : maxWidth;

            ParagraphLayout paragraph2 = new ParagraphLayout(
                multiParagraphIntrinsics,
                ConstraintsFactory.create(actualWidth, ConstraintBits.maxHeight(constraints), 5),
                maxLines2,
                PointPacker.matches(overflow, 2)
            );

            LayoutInfo result = new LayoutInfo(
                key,
                paragraph2,
                ConstraintsFactory.constrain(
                    constraints,
                    SizePacker.pack(
                        (int) (float) Math.ceil(paragraph2.width),
                        (int) (float) Math.ceil(paragraph2.height)
                    )
                )
            );

            // New layouts are stored under a fresh CacheKey wrapping the same key, replacing any
            // stale entry.
            if (cache != null) {
                cache.entries.put(new CacheKey(key), result);
            }

            return result;
        }
    }
}
