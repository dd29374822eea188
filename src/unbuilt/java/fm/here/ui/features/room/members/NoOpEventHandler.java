package fm.here.ui.features.room.members;

import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;

public final class NoOpEventHandler extends g17 implements j45 {
  public static final NoOpEventHandler INSTANCE;

  static {
    INSTANCE = new NoOpEventHandler(1);
  }

  public NoOpEventHandler(int arity) {
    super(arity);
  }

  /**
   * Ignores every event. An argument that is not a RoomMembersEvent fails the cast.
   */
  @Override
  public final Object invoke(Object obj) {
    qi6.d((RoomMembersEvent) obj, "it");
    return vqd.a;
  }
}
