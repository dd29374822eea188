/*
 * Holds three shared oy1 values, each wrapping one lambda singleton together with its own fixed
 * integer and false.
 */
package app.core;

import app.core.oy1;

public final class ComposableSingletons {
    public static final oy1 placeholderItem = new oy1(635955426, PlaceholderItemLambda.INSTANCE, false);
    public static final oy1 retryButton = new oy1(1551176628, RetryButtonLambda.INSTANCE, false);
    public static final oy1 newBadgeItem = new oy1(-1357267128, NewBadgeItemLambda.INSTANCE, false);
}
