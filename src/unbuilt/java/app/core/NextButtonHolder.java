/*
 * Holds a shared composable lambda that renders the "Next" label.
 */
package app.core;

public final class NextButtonHolder {
    public static final ComposableLambda2 NEXT_BUTTON = new ComposableLambda2(-426398407, NextButtonLambda.INSTANCE, false);

}
