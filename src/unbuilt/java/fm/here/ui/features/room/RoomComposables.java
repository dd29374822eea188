package fm.here.ui.features.room;

import app.core.oy1;

/**
 * Each holder is built once; INSTANCE is the locked-room content passed to up.a in
 * RoomJoinContent.
 */
public final class RoomComposables {
   public static final oy1 INSTANCE = new oy1(-1357696434, AnimatedVisibilityContent.instance, false);
   public static final oy1 INSTANCE_1 = new oy1(1498856211, AskToJoinButton.instance, false);
   public static final oy1 INSTANCE_2 = new oy1(214588291, GotItButton.instance, false);
}
