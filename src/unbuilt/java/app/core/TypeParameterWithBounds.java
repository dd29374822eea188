/*
 * Type parameter that exposes the collection of its upper bounds.
 */
package app.core;

import java.util.Collection;

public interface TypeParameterWithBounds extends TypeParameterMarker {
    Collection<UpperBound> getUpperBounds();
}
