package app.core;

/**
 * Sizes of the lobby's groups screen: the list's top margin and the boids area's height (its
 * height follows the scroll offset, set before this one, so ITEM_SIZE does not change it).
 */
public final class MapDimens {
    public static final float TOP_PADDING = 0.0f;
    public static final float ITEM_SIZE = LobbyGroupsKt.cardHeight;
}
