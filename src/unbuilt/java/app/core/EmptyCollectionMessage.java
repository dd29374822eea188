/*
 * Lazily builds the error text for an empty collection, listing the input types joined into one
 * string by joinToString.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class EmptyCollectionMessage extends Lambda implements ResultSupplier {
    public final Set<TypeClass> types;

    public EmptyCollectionMessage(LinkedHashSet types) {
        super(0);
        this.types = types;
    }

    @Override
    public final Object invoke() {
        return "This collections cannot be empty! input types: " + CollectionUtils.joinToString((Iterable) this.types, null, null, null, null, 63);
    }
}
