/*
 * Converts app-side wrapper values into the raw values the Firestore client takes, and turns a
 * clause built through QueryBuilder into a new Firestore query. unwrapValue walks maps and
 * collections recursively. buildQuery only accepts equality constraints on a field name or a path;
 * it converts them to a client filter, checks the resulting conditions against filters already on
 * the query, and wraps the combined query in a new FirestoreQuery. applyFilter is a shortcut that
 * passes an operator and a value to buildQuery through WhereBuilder.
 */
package app.core;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class FirestoreQueryUtil {
    /**
     * Unwraps ValueWrapper, RawValue and document references to their inner values; any other
     * value that is not a map or collection passes through unchanged.
     */
    public static final Object unwrapValue(Object value) {
        Object result;

        if (value instanceof ValueWrapper) {
            result = ((ValueWrapper) value).value;
        } else if (value instanceof RawValue) {
            result = ((RawValue) value).value;
        } else if (value instanceof FirestoreDocumentReference) {
            result = ((FirestoreDocumentReference) value).nativeReference;
        } else if (value instanceof Map) {
            // A map becomes a list of EntryPair with keys and values unwrapped in turn, so the
            // result is never a Map; e.g. a map from "a" to a ValueWrapper holding 1 yields one
            // EntryPair("a", 1).
            List result2 = new ArrayList();

            for (Object obj : ((Map<?, ?>) value).entrySet()) {
                Map.Entry entry = (Map.Entry<?, ?>) obj;
                Object key = entry.getKey();
                Object entryValue = entry.getValue();
                EntryPair entryPair = null;

                // Entries with a null key are dropped, while a null value is kept as null inside
                // the pair.
                if (key != null) {
                    Object unwrappedKey = unwrapValue(key);
                    Object unwrappedValue = null;
                    if (entryValue != null) {
                        unwrappedValue = unwrapValue(entryValue);
                    }

                    entryPair = new EntryPair(unwrappedKey, unwrappedValue);
                }

                if (entryPair != null) {
                    result2.add(entryPair);
                }
            }

            result = result2;
        } else if (value instanceof Collection) {
            List result2 = new ArrayList();

            for (Object item : (Iterable<?>) value) {
                Object unwrappedItem = null;

                if (item != null) {
                    unwrappedItem = unwrapValue(item);
                }

                // Null items, and items that unwrap to null, are left out, so the list can be
                // shorter than the input.
                if (unwrappedItem != null) {
                    result2.add(unwrappedItem);
                }
            }

            result = result2;
        } else {
            result = value;
        }

        return result;
    }

    public static final FirestoreQuery applyFilter(
            FirestoreDocumentSource firestoreCollectionReference,
            FilterOp op,
            String value) {
        // Wraps the operator and value in a WhereBuilder and delegates to buildQuery.
        return buildQuery(firestoreCollectionReference, new WhereBuilder(op, value));
    }

    public static final FirestoreQuery buildQuery(FirestoreQuery firestoreQuery, Func1<? super QueryBuilder, ? extends QueryClause> builder) {
        // The builder gets a fresh QueryBuilder; a null clause means no filter, and the input
        // query is returned unchanged.
        QueryClause clause = builder.invoke(new QueryBuilder());
        FirestoreQuery newQuery;
        if (clause != null) {
            com.google.firebase.firestore.d query = firestoreQuery.getQuery();
            if (clause instanceof QueryClause.AllOf) {
                CollectionSizes.sizeOrDefault(null, 10);
                throw null;
            }
            if (clause instanceof QueryClause.AnyOf) {
                CollectionSizes.sizeOrDefault(null, 10);
                throw null;
            }
            com.google.firebase.firestore.b filter;
            if (clause instanceof QueryClause.ByName) {
                QueryClause.ByName byName = (QueryClause.ByName) clause;
                Constraint constraint = byName.constraint;
                if (!(constraint instanceof Constraint.ValueConstraint)) {
                    if (constraint instanceof Constraint.RangeConstraint) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (constraint instanceof Constraint.ArrayConstraint) {
                        throw new NoWhenBranchMatchedException();
                    }
                    throw new NoWhenBranchMatchedException();
                }
                Constraint.ValueConstraint valueConstraint = (Constraint.ValueConstraint) constraint;
                // Only equality is supported: any other value constraint, and any range or array
                // constraint, throws NoWhenBranchMatchedException.
                if (!(valueConstraint instanceof Constraint.EqualTo)) {
                    throw new NoWhenBranchMatchedException();
                }
                FieldEqualFilter equalFilter = FieldEqualFilter.INSTANCE;
                Object constraintValue = valueConstraint.value();
                filter = (com.google.firebase.firestore.b) equalFilter.invoke(byName.field, constraintValue);
            } else {
                if (!(clause instanceof QueryClause.ByPath)) {
                    throw new NoWhenBranchMatchedException();
                }
                QueryClause.ByPath byPath = (QueryClause.ByPath) clause;
                Constraint constraint = byPath.constraint;
                if (!(constraint instanceof Constraint.ValueConstraint)) {
                    if (constraint instanceof Constraint.RangeConstraint) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (constraint instanceof Constraint.ArrayConstraint) {
                        throw new NoWhenBranchMatchedException();
                    }
                    throw new NoWhenBranchMatchedException();
                }
                Constraint.ValueConstraint valueConstraint = (Constraint.ValueConstraint) constraint;
                if (!(valueConstraint instanceof Constraint.EqualTo)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Same equality rule as the name branch, but the filter targets the clause's
                // native field path.
                filter = (com.google.firebase.firestore.b) PathEqualFilter.INSTANCE.invoke(byPath.path.nativePath, valueConstraint.value());
            }
            // Converts the filter into the client's parsed form; an empty filter list skips
            // validation and leaves the query as it was.
            QueryFilter parsedFilter = query.d(filter);
            if (!parsedFilter.getFilterList().isEmpty()) {
                Iterator<FieldCondition> conditions = parsedFilter.getFlatConditions().iterator();
                CoreQuery original = query.a_4;
                CoreQuery current = original;
                // Each flat condition is checked against the filters already on the query and is
                // then added to current, so conditions inside the same filter are also checked
                // against one another.
                while (conditions.hasNext()) {
                    FieldCondition condition = conditions.next();
                    FieldCondition.Op op = condition.op;
                    List<QueryFilter> existingFilters = current.filters;
                    int ordinal = op.ordinal();
                    FieldCondition.Op notEqual = FieldCondition.Op.NOT_EQUAL;
                    FieldCondition.Op notIn = FieldCondition.Op.NOT_IN;
                    // Operators that may not be combined with the current one.
                    List conflicting = ordinal != 3
                            ? ordinal != 7 && ordinal != 8
                            ? ordinal != 9 ? new ArrayList<>()
                            : Arrays.asList(new FieldCondition.Op[]{FieldCondition.Op.ARRAY_CONTAINS_ANY, FieldCondition.Op.IN, notIn, notEqual})
                            : Arrays.asList(new FieldCondition.Op[]{notIn}) : Arrays.asList(new FieldCondition.Op[]{notEqual, notIn});
                    // Operator ordinal 3 conflicts with NOT_EQUAL and NOT_IN, ordinals 7 and 8
                    // with NOT_IN, ordinal 9 with ARRAY_CONTAINS_ANY, IN, NOT_IN and NOT_EQUAL,
                    // and all others with nothing; the labeled loop stops at the first existing
                    // condition whose operator is in that list.
                    FieldCondition.Op conflict = null;
                    search:
                    for (QueryFilter existing : existingFilters) {
                        for (FieldCondition other : existing.getFlatConditions()) {
                            if (conflicting.contains(other.op)) {
                                conflict = other.op;
                                break search;
                            }
                        }
                    }
                    if (conflict != null) {
                        String opText = op.text;
                        // Repeating the same operator gets its own message; e.g. two filters that
                        // both use an ordinal-9 operator fail with "cannot use more than one" and
                        // that operator's text.
                        if (conflict == op) {
                            String message = TextJoin.join("Invalid Query. You cannot use more than one '", opText, "' filter.");
                            throw new IllegalArgumentException(message);
                        }
                        String message = TextBuilderEnd.end(TextBuilder.begin("Invalid Query. You cannot use '", opText, "' filters with '"), conflict.text,
                                "' filters.");
                        throw new IllegalArgumentException(message);
                    }
                    // current only accumulates conditions for these checks; the query that is
                    // built comes from original.
                    current = current.withFilter(condition);
                }
                // Applies the whole parsed filter to the original core query once every condition
                // has passed.
                CoreQuery updated = original.withFilter(parsedFilter);
                FirebaseFirestore firestore = query.b;
                // Rebuilds the client query around the updated core query, keeping the same
                // FirebaseFirestore instance.
                query = new com.google.firebase.firestore.d(updated, firestore);
            }
            newQuery = new FirestoreQuery(query);
        } else {
            newQuery = firestoreQuery;
        }

        return newQuery;
    }
}
