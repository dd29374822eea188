/*
 * Presents several member scopes as one. Name queries return the union of each scope's names,
 * first-seen order kept. functions, variables and descriptors ask every scope in array order and
 * chain the results, with shortcuts for zero and one scope. classifier prefers a hit that is not
 * an expect declaration. Companion.create flattens nested composites and drops Empty.INSTANCE. It
 * also collapses results of zero or one scope, so callers get a wrapper only when two or more
 * scopes remain.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CompositeMemberScope implements MemberScope {
    /**
     * Returned as-is by toString.
     */
    public final String debugName;
    /**
     * Lookups query this array in order. The constructor keeps the caller's array itself.
     */
    public final MemberScope[] scopes;

    public CompositeMemberScope(String debugName, MemberScope[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    @Override
    public final Set<Name> functionNames() {
        // A LinkedHashSet removes names that occur in several scopes and keeps first-seen order:
        // scopes naming {a, b} and {b, c} give [a, b, c].
        LinkedHashSet<Name> destination = new LinkedHashSet<>();
        for (MemberScope scope : this.scopes) {
            CollectionBuilders.addAllTo((Iterable) scope.functionNames(), destination);
        }
        return destination;
    }

    @Override
    public final Collection functions(Name name, LookupLocation location) {
        Collection source;
        Collection collection;
        Intrinsics.checkNotNull(name, "name");
        MemberScope[] scopes = this.scopes;
        int length = scopes.length;
        // No scopes give EmptyList. One scope returns its result directly. Two or more fold with
        // CollectionConcat.concat, starting from null.
        if (length != 0) {
            if (length == 1) {
                collection = scopes[0].functions(name, location);
            } else {
                collection = null;
                for (MemberScope scope : scopes) {
                    collection = CollectionConcat.concat(collection, scope.functions(name,
                            location));
                }
                // If the fold leaves null, an EmptyCollection is returned, so the caller never
                // receives null.
                if (collection == null) {
                    collection = EmptyCollection.INSTANCE;
                }
            }
            return collection;
        } else {
            source = EmptyList.INSTANCE;
            return source;
        }
    }

    @Override
    public final Set<Name> variableNames() {
        LinkedHashSet<Name> destination = new LinkedHashSet<>();
        for (MemberScope scope : this.scopes) {
            CollectionBuilders.addAllTo((Iterable) scope.variableNames(), destination);
        }
        return destination;
    }

    @Override
    public final Collection variables(Name name, LookupLocation location) {
        Collection source;
        Collection collection;
        Intrinsics.checkNotNull(name, "name");
        MemberScope[] scopes = this.scopes;
        int length = scopes.length;
        // Same zero, one and many handling as functions, applied to variables.
        if (length != 0) {
            if (length == 1) {
                collection = scopes[0].variables(name, location);
            } else {
                collection = null;
                for (MemberScope scope : scopes) {
                    collection = CollectionConcat.concat(collection, scope.variables(name,
                            location));
                }
                if (collection == null) {
                    collection = EmptyCollection.INSTANCE;
                }
            }
            return collection;
        } else {
            source = EmptyList.INSTANCE;
            return source;
        }
    }

    // Returns the first classifier that is not an expect declaration, else the first one found
    @Override
    public final Classifier classifier(Name name, LookupLocation location) {
        Intrinsics.checkNotNull(name, "name");
        MemberScope[] scopes = this.scopes;
        Classifier found = null;
        // Example: scope A yields an expect class X and scope B a plain class Y, giving Y. If both
        // are expect, X comes back, the first found. No hits give null.
        for (MemberScope scope : scopes) {
            Classifier candidate = scope.classifier(name, location);
            if (candidate != null) {
                if (!(candidate instanceof ClassDescriptorWithTypes) ||
                        !((ClassDescriptorWithTypes) candidate).isExpect()) {
                    return candidate;
                }
                if (found == null) {
                    found = candidate;
                }
            }
        }
        return found;
    }

    @Override
    public final Set<Name> classifierNames() {
        // Merging of classifier names is left to ScopeNames over the scopes in array order.
        return ScopeNames.flatMapClassifierNames(ArrayUtils.asIterable(this.scopes));
    }

    @Override
    public final Collection<Descriptor> descriptors(KindFilter kindFilter,
                              Function1<? super Name,
                                      Boolean> nameFilter) {
        Collection destination;
        Collection collection;

        Intrinsics.checkNotNull(kindFilter, "kindFilter");
        Intrinsics.checkNotNull(nameFilter, "nameFilter");
        MemberScope[] scopes = this.scopes;
        int length = scopes.length;
        // Both filters pass unchanged to each scope; results are chained in array order as in
        // functions.
        if (length != 0) {
            if (length == 1) {
                collection = scopes[0].descriptors(kindFilter, nameFilter);
            } else {
                collection = null;
                for (MemberScope scope : scopes) {
                    collection = CollectionConcat.concat(collection, scope.descriptors(kindFilter,
                            nameFilter));
                }
                if (collection == null) {
                    collection = EmptyCollection.INSTANCE;
                }
            }
            return collection;
        } else {
            destination = EmptyList.INSTANCE;
            return destination;
        }
    }

    @Override
    public final String toString() {
        return debugName;
    }

    public static final class Companion {
        // Flattens nested composite scopes and skips empty ones
        public static MemberScope create(String debugName, Iterable scopes) {
            Intrinsics.checkNotNull(debugName, "debugName");
            CompactList result = new CompactList();

            for (MemberScope scope : (Iterable<MemberScope>) scopes) {
                // Identity comparison with the Empty singleton drops it from the result.
                if (scope != MemberScope.Empty.INSTANCE) {
                    if (scope instanceof CompositeMemberScope) {
                        // A nested composite is replaced by its own scopes, in their order, rather
                        // than being wrapped again.
                        CollectionBuilders.addAll(result, ((CompositeMemberScope) scope).scopes);
                        continue;
                    }
                    result.add(scope);
                }
            }
            int i = result.size;
            // Size 0 gives Empty.INSTANCE and size 1 gives that scope unwrapped. Otherwise a new
            // composite is built: inputs [Empty, C(a, b), d] give a composite of a, b, d.
            return i != 0 ? i != 1 ? new CompositeMemberScope(debugName, (MemberScope[]) result.toArray(new MemberScope[0]))
                    : (MemberScope) result.get(0) : MemberScope.Empty.INSTANCE;
        }
    }
}
