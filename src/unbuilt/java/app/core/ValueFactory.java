/*
 * Returns property.x() when d() is called; both ReflectiveProperty constructors pass one to e44.b.
 */
package app.core;

import app.core.g17;
import app.core.h45;

public final class ValueFactory extends g17 implements h45 {
    public final ReflectiveProperty property;

    public ValueFactory(ReflectiveProperty property) {
        super(0);
        this.property = property;
    }

    @Override
    public final Object d() {
        return property.x();
    }
}
