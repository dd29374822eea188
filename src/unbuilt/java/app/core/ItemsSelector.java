/*
 * Maps a ContentSource to an Iterable of its supertypes. For a SupertypeConstructor it combines
 * additionalNeighbours with the cached allSupertypes through ListOps.plus, reading
 * supertypesCache.value() on each call. Any other source answers through its own getSupertypes.
 */
package app.core;

import java.util.Collection;

public final class ItemsSelector extends LambdaBase implements ValueMapper {
    public final SupertypeConstructor owner;
    
    public ItemsSelector(final SupertypeConstructor owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final ContentSource contentSource = (ContentSource) o;
        ParamChecks.checkParameter(contentSource, "it");
        final SupertypeConstructor supertypeConstructor = ((contentSource instanceof SupertypeConstructor) ? ((SupertypeConstructor) contentSource) : null);
        Collection collection;
        if (supertypeConstructor != null) {
            final Collection<TypeRef> supertypes = supertypeConstructor.supertypesCache.value().allSupertypes;
            // additionalNeighbours is passed first and allSupertypes second.
            collection = ListOps.plus((Iterable) supertypeConstructor.additionalNeighbours(), supertypes);
        }
        else {
            collection = contentSource.getSupertypes();
        }
        return (Iterable) collection;
    }
}
