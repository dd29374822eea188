/*
 * Closed set of two stateless room events. Each is a singleton with value-style equals, hashCode
 * and toString, so handlers can match by instanceof or by equality.
 */
package fm.here.ui.features.room;

public interface RoomEvent {
   public static final class GoBack implements RoomEvent {
      public static final RoomEvent.GoBack INSTANCE = new RoomEvent.GoBack();

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            // Any GoBack instance equals this one, so an instance created apart from INSTANCE
            // still compares equal; the constant hashCode stays consistent with that.
            if (other instanceof RoomEvent.GoBack) {
               RoomEvent.GoBack event = (RoomEvent.GoBack)other;
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }

      @Override
      public final int hashCode() {
         return 640883207;
      }

      @Override
      public final String toString() {
         // Returns only the type name, since there is no state to print.
         return "GoBack";
      }
   }

   public static final class JoinWaitlist implements RoomEvent {
      public static final RoomEvent.JoinWaitlist INSTANCE = new RoomEvent.JoinWaitlist();

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            if (other instanceof RoomEvent.JoinWaitlist) {
               RoomEvent.JoinWaitlist event = (RoomEvent.JoinWaitlist)other;
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }

      @Override
      public final int hashCode() {
         // A fixed hash keeps equal JoinWaitlist instances consistent with equals, as for GoBack.
         return -398996235;
      }

      @Override
      public final String toString() {
         return "JoinWaitlist";
      }
   }
}
