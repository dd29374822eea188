/*
 * Handles a new text value for a SimpleTextNode. If the node has no substitution yet, one is
 * created that pairs the node's text with the new text, along with a fresh layout cache built from
 * the node's style settings and density, and it is stored through substitutionState. If a
 * substitution exists and the text has changed, its text is replaced and its cache is reset in
 * place. Every path invalidates the node's measurements and returns TRUE.
 */
package app.core;

public final class TextChangeHandler extends LambdaBase implements Function1 {
    public final SimpleTextNode node;

    public TextChangeHandler(SimpleTextNode textNode) {
        super(1);
        this.node = textNode;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = ((TextState) obj).text;
        SimpleTextNode node = this.node;
        SimpleTextNode.Substitution substitution = node.getSubstitution();
        if (substitution != null) {
            // If the text is unchanged, no state is touched, but measurements are still
            // invalidated below.
            if (!Intrinsics.areEqual(text, substitution.substitutedText)) {
                substitution.substitutedText = text;
                TextLayoutCache layoutCache = substitution.layoutCache;
                // A substitution without a cache only gets its text updated.
                if (layoutCache != null) {
                    TextStyleSpec style = node.style;
                    FontSource.Resolver fontResolver = node.fontResolver;
                    int overflow = node.overflow;
                    boolean softWrap = node.softWrap;
                    int maxLines = node.maxLines;
                    int minLines = node.minLines;
                    // Point the existing cache at the new text and drop everything measured for the old one
                    layoutCache.text = text;
                    layoutCache.style = style;
                    layoutCache.fontResolver = fontResolver;
                    layoutCache.overflow = overflow;
                    layoutCache.softWrap = softWrap;
                    layoutCache.maxLines = maxLines;
                    layoutCache.minLines = minLines;
                    // The measured paragraph, the intrinsics and the size results are cleared, and
                    // the intrinsic height and its input width are set to -1, so nothing computed
                    // for the old text is reused.
                    layoutCache.paragraph = null;
                    layoutCache.intrinsics = null;
                    layoutCache.intrinsicsDirection = null;
                    layoutCache.intrinsicHeightInputWidth = -1;
                    layoutCache.intrinsicHeight = -1;
                    layoutCache.lastConstraints = LayoutConstraints.Companion.fixed(0, 0);
                    layoutCache.layoutSize = IntSizes.pack(0, 0);
                    layoutCache.didOverflow = false;
                    Unit unit = Unit.INSTANCE;
                }
            }
        } else {
            SimpleTextNode.Substitution created = new SimpleTextNode.Substitution(node.text, text);
            TextLayoutCache cache = new TextLayoutCache(text, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines);
            // The density is copied from the node's main layout cache so the new cache measures
            // under the same density.
            cache.setDensity(node.getLayoutCache().density);
            created.layoutCache = cache;
            node.substitutionState.setValue(created);
        }
        // This call runs in every branch, including the one where the text is unchanged.
        LayoutNodes.require(node).invalidateMeasurements();
        return Boolean.TRUE;
    }
}
