/*
 * Holds one ComposableLambdaImpl per stateless content lambda, each with a fixed key, so the
 * visibility content and the two button labels are created once and shared.
 */
package fm.here.ui.features.room;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class RoomComposables {
   public static final ComposableLambdaImpl INSTANCE = new ComposableLambdaImpl(-1357696434, false, AnimatedVisibilityContent.instance);
   public static final ComposableLambdaImpl INSTANCE_1 = new ComposableLambdaImpl(1498856211, false, AskToJoinButton.instance);
   public static final ComposableLambdaImpl INSTANCE_2 = new ComposableLambdaImpl(214588291, false, GotItButton.instance);
}
