/*
 * Orders ChatMember objects by the name a member shows, using displayName and falling back to
 * username.
 */
package app.core;

import java.util.Comparator;

public final class ChatMemberNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        ChatMember chatMember1 = (ChatMember) left;
        // A member with a null displayName and the username "zed" is compared as "zed".
        String name1 = chatMember1.displayName != null ? chatMember1.displayName : chatMember1.username;
        ChatMember chatMember2 = (ChatMember) right;
        String name2 = chatMember2.displayName != null ? chatMember2.displayName : chatMember2.username;
        return CommonUtils.compareValues(name1, name2);
    }
}
