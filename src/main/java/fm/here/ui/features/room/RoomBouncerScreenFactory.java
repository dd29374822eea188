/*
 * Wraps a room id string in RoomId and builds a WithRoomId bouncer screen with the given source
 * and false as its last argument.
 */
package fm.here.ui.features.room;

import app.core.qi6;
import app.core.Analytics;
import app.core.RoomId;

public final class RoomBouncerScreenFactory {
   public static final RoomBouncerScreen.WithRoomId createBouncerScreen(String roomId, Analytics.RoomSource source) {
      qi6.d(roomId, "roomId");
      return new RoomBouncerScreen.WithRoomId(new RoomId(roomId), source, false);
   }
}
