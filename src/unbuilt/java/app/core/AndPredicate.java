/*
 * Predicate that holds only when every component predicate holds for the input. It has list-based
 * equality and hashing and a readable form such as Predicates.and(a,b).
 */
package app.core;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate<T> implements Predicate<T>, Serializable {
    public final List<? extends Predicate<? super T>> components;

    public AndPredicate(List components) {
        this.components = components;
    }

    @Override
    public final boolean apply(T input) {
        // Components are tested in list order, and the loop stops at the first false, so later
        // predicates never see that input; an empty list yields true.
        for (int i = 0; i < this.components.size(); i++) {
            if (!this.components.get(i).apply(input)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            // Equality follows List.equals, so the same predicates in a different order are
            // unequal.
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.");
        sb.append("and");
        sb.append('(');
        boolean first = true;
        for (Object obj : this.components) {
            if (!first) {
                sb.append(',');
            }
            sb.append(obj);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }

    public AndPredicate() {
        throw null;
    }
}
