/*
 * Defines the actions a sheet can emit as implementations of SheetAction: a stateless add-members
 * click, and a friend click that carries that friend's user id. Each class supplies its own
 * equals, hashCode and toString, so actions compare by value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public interface SheetAction
{
    public final class AddMembersClick implements SheetAction
    {
        /**
         * This is the single shared instance, and since the class carries no state, equals treats
         * every AddMembersClick as equal.
         */
        public static final AddMembersClick INSTANCE = new AddMembersClick();

        public final boolean equals( final Object other )
        {
            if( this == other )
            {
                return true;
            }
            if( !(other instanceof AddMembersClick) )
            {
                return false;
            }

            return true;
        }

        public final int hashCode()
        {
            // Because all instances are equal, a fixed value keeps hashCode consistent with
            // equals.
            return -1263454461;
        }

        public final String toString()
        {
            return "OnAddMembersClick";
        }
    }

    public final class FriendClicked implements SheetAction
    {
        public final String friendUserId;

        public FriendClicked( final String friendUserId )
        {
            // A null id is rejected here, so hashCode can call friendUserId.hashCode() without a
            // null check.
            Intrinsics.checkNotNullParameter( friendUserId, "friendUserId" );
            this.friendUserId = friendUserId;
        }

        public final boolean equals( final Object other )
        {
            if( this == other )
            {
                return true;
            }
            if( !(other instanceof FriendClicked) )
            {
                return false;
            }
            else
            {
                final String otherId = ((FriendClicked) other).friendUserId;
                if( !Intrinsics.areEqual( this.friendUserId, otherId ) )
                {
                    return false;
                }
                else
                {
                    return true;
                }
            }
        }

        public final int hashCode()
        {
            return this.friendUserId.hashCode();
        }

        public final String toString()
        {
            // The id is formatted through UserId.describe rather than printed raw.
            return StringSizeUtils.concat3( "OnFriendClicked(friendUserId=", UserId.describe( this.friendUserId ), ")" );
        }
    }
}
