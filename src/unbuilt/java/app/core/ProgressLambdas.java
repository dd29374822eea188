package app.core;

public final class ProgressLambdas {
    /**
     * Created once at class load, with a fixed key and the shared ScreenContent2 body.
     */
    public static final ComposableLambda2 progressLambda = new ComposableLambda2(996639038, ScreenContent2.instance, false);
}
