package app.core;

/**
 * Holds one shared composable block per piece of content. The integer is each block's fixed key,
 * and false is passed for all of them.
 */
public final class IconComposables {
    public static final ComposableBlock contentLambda = new ComposableBlock(1508245396, ContentLambda.INSTANCE, false);
    public static final ComposableBlock unfriendItemLambda = new ComposableBlock(436548902, UnfriendItemContent.INSTANCE, false);
    public static final ComposableBlock friendsIconLambda = new ComposableBlock(592835031, FriendsIconContent.INSTANCE, false);
    public static final ComposableBlock emptyLambda = new ComposableBlock(218822955, EmptyContent.INSTANCE, false);
    public static final ComposableBlock closeIconLambda = new ComposableBlock(-242394675, CloseIconContent.INSTANCE, false);
}
