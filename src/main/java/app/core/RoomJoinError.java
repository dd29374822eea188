/*
 * Reasons a room join can fail, as three nested final subclasses that each carry the room id.
 * Equality and hash codes depend only on that id within one subclass. toString renders the id
 * through RoomId.format inside the variant's name, for example DoesNotExist(roomId=...).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class RoomJoinError {

    public static final class DoesNotExist extends RoomJoinError {
        @Override
        public final boolean equals(Object obj) {
            // Equal only when the other object is also DoesNotExist with a matching id; a
            // NoPermission with the same id is not equal.
            if(this == obj)
                return true;
            else
            if(!(obj instanceof DoesNotExist))
                return false;
            else
            if(!Intrinsics.areEqual(roomId, ((DoesNotExist)(RoomJoinError)obj).roomId))
                return false;
            else
                return true;
        }

        @Override
        public final int hashCode() {
            return roomId.hashCode();
        }

        @Override
        public final String toString() {
            return StringSizeUtils.concat3("DoesNotExist(roomId=", RoomId.format(roomId), ")");
        }

        public final String roomId;

        public DoesNotExist(String s) {
            roomId = s;
        }
    }


    public static final class NoPermission extends RoomJoinError {

        public final String roomId;

        /**
         * Hashes the id alone, which keeps it consistent with equals, since equals compares only
         * the id.
         */
        @Override
        public final int hashCode() {
            return roomId.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }
            // Any other type, including the sibling variants, compares unequal.
            if(!(obj instanceof NoPermission)) {
                return false;
            }
            NoPermission noPermission = (NoPermission)obj;
            if(!Intrinsics.areEqual(roomId, noPermission.roomId)) {
                return false;
            }
            
            return true;
        }

        @Override
        public final String toString() {
            return StringSizeUtils.concat3("NoPermission(roomId=", RoomId.format(roomId), ")");
        }

        /**
         * The id is stored as given, with no null check.
         */
        public NoPermission(String roomId) {
            this.roomId = roomId;
        }
    }


    public static final class Unexpected extends RoomJoinError {

        public final String roomId;

        @Override
        public final int hashCode() {
            return roomId.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }
            if(!(obj instanceof Unexpected)) {
                return false;
            }
            Unexpected unexpected = (Unexpected)obj;
            if(!Intrinsics.areEqual(roomId, unexpected.roomId)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return StringSizeUtils.concat3("Unexpected(roomId=", RoomId.format(roomId), ")");
        }

        /**
         * The only variant that checks its id for null on construction, naming the parameter
         * roomId in the resulting exception.
         */
        public Unexpected(String s) {
            super();
            Intrinsics.checkNotNullParameter(s, "roomId");
            roomId = s;
        }
    }

}
