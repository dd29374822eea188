/*
 * Holds one shared composable lambda, created with a fixed key and tracking off, whose body is
 * StopScreenShareButtonContent.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenShareComposables {
    public static final ComposableLambda buttonLambda = new ComposableLambdaImpl(-1208122174, false, StopScreenShareButtonContent.INSTANCE);
}
