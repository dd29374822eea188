package app.core;

import java.util.Comparator;

/**
 * Orders the member whose user id equals the presenter's {@code userId} before the others.
 */
public final class NameComparator<T> implements Comparator {
    public final ChatMessageOptionsPresenter sorter;

    /**
     * Both arguments must be ChatMember. o2's match is passed first and o1's second; keep this
     * order for the presenter-first sort.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        Integer result;

        String user1 = ((ChatMember) o2).userId;
        String user2 = sorter.userId;
        result = er8.i(Intrinsics.a(user1, user2), Intrinsics.a(((ChatMember) o1).userId, user2));

        return result;
    }

    public NameComparator(ChatMessageOptionsPresenter chatMessageOptionsPresenter) {
        this.sorter = chatMessageOptionsPresenter;
    }
}
