package app.core;

import java.util.Comparator;

public final class DisplayNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ChatMember chatMember = (ChatMember) obj;
        String first = chatMember.nickname;
        if (first == null) {
            first = chatMember.username;
        }
        ChatMember chatMember2 = (ChatMember) obj2;
        String second = chatMember2.nickname;
        if (second == null) {
            second = chatMember2.username;
        }
        return NullableComparisons.compare(first, second);
    }
}
