/*
 * Holds one shared composable wrapper around VisibilityContentLambda.INSTANCE.
 */
package app.core;

public final class VisibilityTransitionHolder {
    public static final ComposableLambdaImpl LAMBDA = new ComposableLambdaImpl(-1268305817, VisibilityContentLambda.INSTANCE, false);
}
