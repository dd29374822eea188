/*
 * Lookup interface over named members. It lists the names of the classifiers, variables and
 * functions it holds and returns the declaration contributed for a given Name. EmptyMemberScope is
 * a shared implementation holding nothing.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface MemberScope {
    Set<Name> getClassifierNames();

    Set<Name> getVariableNames();

    Set<Name> getFunctionNames();

    /**
     * Each lookup still rejects a null name through checkNotNullParameter. It then returns null
     * for a classifier or variable and an empty list for functions, and all name sets are
     * EmptySet.
     */
    public final class EmptyMemberScope implements MemberScope {
        public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

        @Override
        public final Set<Name> getClassifierNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public final ClassifierDescriptor getContributedClassifier(Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override
        public final Set<Name> getVariableNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public final VariableDescriptor getContributedVariable(Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override
        public final Collection getContributedFunctions(Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return EmptyList.INSTANCE;
        }

        @Override
        public final Set<Name> getFunctionNames() {
            return EmptySet.INSTANCE;
        }
    }

    ClassifierDescriptor getContributedClassifier(Name name);

    Collection<FunctionDescriptor> getContributedFunctions(Name name);

    VariableDescriptor getContributedVariable(Name name);
}
