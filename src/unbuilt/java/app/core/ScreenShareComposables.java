package app.core;

public final class ScreenShareComposables {
    /**
     * A single shared holder for the stop-screen-share button content.
     */
    public static final ComposableLambdaHolder buttonLambda = new ComposableLambdaHolder(-1208122174, StopScreenShareButtonContent.INSTANCE, false);
}
