/*
 * Computes the erased upper bound of a type parameter under given type attributes, taking an
 * ErasureKey that pairs the two. A parameter already in the visited set falls back to the
 * erasure's default bound. Otherwise it collects the type parameters reachable from the
 * parameter's type constructor. It maps each unvisited one to a projection of its erasure and each
 * visited one to a direct mapping. It substitutes that map into the declared upper bounds and
 * returns the only resulting bound.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class UpperBoundsComputer extends Lambda implements Function1 {

    public final TypeParameterErasure this$0;

    public UpperBoundsComputer(TypeParameterErasure erasure) {
        super(1);
        this.this$0 = erasure;
    }

    @Override
    public final Object invoke(Object obj) {
        TypeParameterErasure.ErasureKey erasureKey = (TypeParameterErasure.ErasureKey) obj;
        TypeParameter component1 = erasureKey.typeParameter;
        TypeParameterErasure thisRef = this.this$0;
        TypeAttr component2 = erasureKey.typeAttr;
        Set<TypeParameter> visitedTypeParameters = component2.getVisitedTypeParameters();
        // A parameter already in the visited set is not expanded again; its result is the
        // attribute's erased upper bound.
        if (visitedTypeParameters != null && visitedTypeParameters.contains(component1.getOriginal())) {
            return thisRef.erasedUpperBound(component2);
        }
        SimpleKotlinType typeConstructor = component1.getTypeConstructor();
        LinkedHashSet<TypeParameter> collectBoundTypes = new LinkedHashSet<>();
        BoundTypeCollector.collectBoundTypes(typeConstructor, typeConstructor, collectBoundTypes, visitedTypeParameters);
        int mapCapacity = UInt64Kt.mapCapacity(CollectionUtils.collectionSizeOrDefault(collectBoundTypes, 10));
        // Whatever mapCapacity returns, the map starts with at least 16 buckets.
        Map capacity = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
        for (TypeParameter param : collectBoundTypes) {
            if (visitedTypeParameters == null || !visitedTypeParameters.contains(param)) {
                // Each unvisited parameter is erased with attributes that now also list the
                // current parameter, and the map is keyed by parameter name.
                KotlinType invoke = thisRef.erase(param, component2.withTypeParameter(component1));
                capacity.put(param.getName(), thisRef.projectionComputer.computeProjection(param, component2, thisRef, invoke));
            } else {
                // A parameter that was already visited is mapped without being erased again.
                capacity.put(param.getName(), TypeSubstitutionUtils.createUnsafeMapping(param, component2));
            }
        }
        UpperBounds collectUpperBounds = thisRef.collectUpperBounds(TypeSubstitutor.e(new MapSubstitution(capacity, false)), component1.getUpperBounds(), component2);
        // No computed bound also falls back to the attribute's erased upper bound.
        if (!(!collectUpperBounds.types.isEmpty())) {
            return thisRef.erasedUpperBound(component2);
        }
        // Exactly one bound is returned as is; two or more throw IllegalArgumentException.
        if (collectUpperBounds.types.size == 1) {
            return (KotlinType) IterableUtils.single(collectUpperBounds);
        }
        throw new IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds".toString());
    }
}
