/*
 * Type that can return a refined form of itself or a copy substituted through a TypeSubstitutor.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface RefinableType extends TypeMarker {
    RefinableType refine();

    RefinableType substitute(TypeSubstitutor typeSubstitutor);
}
