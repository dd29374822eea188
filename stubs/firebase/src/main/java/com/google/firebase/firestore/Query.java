// Stand-in for the Cloud Firestore SDK (not served here): a filtered, ordered, limited read of one collection, run against the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<DocumentSnapshot>> filters;
    private final List<Comparator<DocumentSnapshot>> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Predicate<DocumentSnapshot>> filters,
                  List<Comparator<DocumentSnapshot>> orders, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public enum Direction {
        ASCENDING, DESCENDING
    }

    public Query whereEqualTo(String field, Object value) {
        return whereEqualTo(FieldPath.fromDotted(field), value);
    }

    public Query whereEqualTo(FieldPath field, Object value) {
        Object wanted = FirebaseFirestore.normalize(value);
        // Null never matches here; in the SDK, whereEqualTo with null finds documents whose field
        // is null.
        return filter(document -> wanted != null && wanted.equals(document.get(field.toString())));
    }

    public Query whereIn(String field, List<?> values) {
        return whereIn(FieldPath.fromDotted(field), values);
    }

    public Query whereIn(FieldPath field, List<?> values) {
        Object wanted = FirebaseFirestore.normalize(values);
        // An empty list matches nothing here; the SDK throws on an empty in filter.
        return filter(document -> ((List<?>) wanted).contains(document.get(field.toString())));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> order = (a, b) -> compare(a.get(field), b.get(field));
        List<Comparator<DocumentSnapshot>> next = new ArrayList<>(orders);
        next.add(direction == Direction.DESCENDING ? order.reversed() : order);
        // a document without the ordered field is left out, as the SDK does
        return new Query(firestore, path, with(document -> document.get(field) != null), next, limit);
    }

    public Query limit(long limit) {
        // Zero gives no documents and a negative value means no limit; the SDK throws unless the
        // limit is positive.
        return new Query(firestore, path, filters, orders, limit);
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<QuerySnapshot> get(Source source) {
        // The source is ignored; in the SDK, CACHE reads only the local cache and SERVER only the
        // backend.
        return FirebaseFirestore.call(this::run);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return new FirebaseFirestore.Watch(firestore) {
            @Override
            Object state() {
                List<Object> state = new ArrayList<>();
                for (DocumentSnapshot document : run().getDocuments()) {
                    state.add(document.getId());
                    state.add(document.getData());
                }
                return state;
            }

            @Override
            void deliver() {
                listener.onEvent(run(), null);
            }
        }.start();
    }

    QuerySnapshot run() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (DocumentSnapshot document : firestore.readCollection(path)) {
            if (filters.stream().allMatch(filter -> filter.test(document))) {
                found.add(document);
            }
        }
        for (int i = orders.size() - 1; i >= 0; i--) {
            found.sort(orders.get(i));
        }
        if (limit >= 0 && found.size() > limit) {
            found = new ArrayList<>(found.subList(0, (int) limit));
        }
        return new QuerySnapshot(found);
    }

    private Query filter(Predicate<DocumentSnapshot> filter) {
        return new Query(firestore, path, with(filter), orders, limit);
    }

    private List<Predicate<DocumentSnapshot>> with(Predicate<DocumentSnapshot> filter) {
        List<Predicate<DocumentSnapshot>> next = new ArrayList<>(filters);
        next.add(filter);
        return next;
    }

    /** Firestore's order across types: null, booleans, numbers, timestamps, strings, then the rest. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return 0;
    }

    private static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2
                : value instanceof Timestamp ? 3 : value instanceof String ? 4 : 5;
    }
}
