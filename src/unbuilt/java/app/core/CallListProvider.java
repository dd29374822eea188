package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;

public final class CallListProvider extends LambdaBase implements ResultSupplier {
    public CallListProvider(final MutableValueHolder pendingCallsSource, final MutableValueHolder callsByIdSource, final MutableValueHolder callWidgetsSource) {
        super(0);
        this.pendingCallsSource = pendingCallsSource;
        this.callsByIdSource = callsByIdSource;
        this.callWidgetsSource = callWidgetsSource;
    }

    public final ValueHolder<ImmutableMap<ElementKey, ConnectionState>> callWidgetsSource;
    public final ValueHolder<Map<ElementKey, UserProfile2>> callsByIdSource;
    public final ValueHolder<BuilderList<ElementKey>> pendingCallsSource;

    /**
     * Builds one session per pending call id, in pending order before sorting. Ids with no profile
     * in callsByIdSource are left out.
     */
    @Override
    public final Object compute() {
        Iterable pendingCalls = this.pendingCallsSource.getValue();
        java.util.Collection destination = new ArrayList();

        for (Object element : pendingCalls) {
            ElementKey callId = (ElementKey) element;
            RoomSession session = null;
            // The map is read again for each id, and the lookup uses a fresh key built from the
            // id's value.
            UserProfile2 it = this.callsByIdSource.getValue().get(new ElementKey(callId.value));
            if (it != null) {
                session = RoomSessionFactory.create(it, (ConnectionState) MapUtils.lookup(callId.value, this.callWidgetsSource.getValue()), 2);
            }
            if (session != null) {
                destination.add(session);
            }
        }

        Iterable sessions = (java.util.List) destination;
        final Comparator comparator = new DisplayNameComparator<>();
        Iterable sortedSessions = CollectionsKt.D0(sessions, comparator);
        ImmutableList immutableList = PersistentCollectionsKt.f(sortedSessions);
        return immutableList;
    }
}
