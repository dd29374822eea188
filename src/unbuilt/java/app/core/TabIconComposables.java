package app.core;

public final class TabIconComposables {
    /**
     * One shared block with a fixed key, holding the empty tab content.
     */
    public static final ComposableBlock emptyLambda = new ComposableBlock(-1741544742, EmptyTabContent.INSTANCE, false);
}
