/*
 * Builds a ReflectiveProperty.Getter bound to the stored property on each d() call;
 * ReflectiveProperty hands one to e44.b for accessorLazy.
 */
package app.core;

import app.core.g17;
import app.core.h45;

public final class AccessorFactory extends g17 implements h45 {
    public final ReflectiveProperty property;

    public AccessorFactory(ReflectiveProperty property) {
        super(0);
        this.property = property;
    }

    @Override
    public final Object d() {
        return new ReflectiveProperty.Getter<>(property);
    }
}
