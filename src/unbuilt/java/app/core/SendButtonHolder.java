/*
 * Holds one shared composable wrapper around SendButtonContent.INSTANCE.
 */
package app.core;

public final class SendButtonHolder {
    public static final ComposableLambdaImpl LAMBDA = new ComposableLambdaImpl(-515315114, SendButtonContent.INSTANCE, false);
}
