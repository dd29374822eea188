/*
 * Holds two shared composable lambda wrappers, each pairing a fixed group key with a singleton
 * body.
 */
package app.core;

public final class AuthLambdas {
    public static final ComposableLambda inputContentLambda = new ComposableLambda(759693674, PaddedContentLambda.INSTANCE, false);
    public static final ComposableLambda dividerLambda = new ComposableLambda(1926650492, DividerItemLambda.INSTANCE, false);
}
