package app.core;

/**
 * Remembers a drawable painter inside its own replaceable group.
 */
public final class LayoutUtils {
	public static Painter createLayout(ComposerImpl composer, int groupKey, int resId, ComposerImpl resourceComposer, boolean isNode) {
		composer.startReplaceableGroup(groupKey);
		Painter painter = SharedUtils.rememberDrawablePainter(resId, resourceComposer);
		// Closes the group opened above, so the painter is remembered under groupKey.
		composer.end(isNode);
		return painter;
	}
}
