/*
 * Property-like object invoked with a receiver and a second argument; each call is handed to the
 * Getter held in accessorLazy. Both constructors pass their arguments on to iw6 and create two
 * e44.b holders, one from AccessorFactory and one from ValueFactory, but only the accessor holder
 * is kept in a field. invoke, c() and A() all go through accessorLazy.getValue().
 */
package app.core;

import app.core.a37;
import app.core.e44;
import app.core.fc7;
import app.core.fv6;
import app.core.gw6;
import app.core.iw6;
import app.core.kz0;
import app.core.or9;
import app.core.qi6;

public class ReflectiveProperty<D, E, V> extends iw6<V> implements gw6<D, E, V> {
    public final a37<ReflectiveProperty.Getter<D, E, V>> accessorLazy;

    public ReflectiveProperty(fv6 container, or9 descriptor) {
        super(container, descriptor);
        qi6.d(container, "container");
        qi6.d(descriptor, "descriptor");
        fc7 mode = fc7.PUBLICATION;
        accessorLazy = e44.b(mode, new AccessorFactory(this));
        e44.b(mode, new ValueFactory(this));
    }

    public ReflectiveProperty(fv6 container, String name, String signature) {
        super(container, name, signature, kz0.a.a);
        qi6.d(container, "container");
        qi6.d(name, "name");
        qi6.d(signature, "signature");
        fc7 mode = fc7.PUBLICATION;
        accessorLazy = e44.b(mode, new AccessorFactory(this));
        e44.b(mode, new ValueFactory(this));
    }

    /**
     * Getter keeps a link back to its owning property and sends its own invoke through that
     * property's accessorLazy.
     */
    public static final class Getter<D, E, V> extends iw6.b<V> implements gw6.a<D, E, V> {
        public final ReflectiveProperty<D, E, V> property;

        public Getter(ReflectiveProperty<D, E, ? extends V> property) {
            super();
            qi6.d(property, "property");
            this.property = (ReflectiveProperty<D, E, V>) property;
        }

        @Override
        public final iw6 z() {
            return property;
        }

        @Override
        public final V invoke(D receiver, E index) {
            // Getter declares no method a, so a comes from iw6.b or gw6.a, called on the Getter
            // the holder returns.
            return property.accessorLazy.getValue().a(receiver, index);
        }
    }

    @Override
    public final V invoke(D receiver , E index) {
        return accessorLazy.getValue().a(receiver, index);
    }

    @Override
    public final gw6.a c() {
        // c() and A() return the same holder value, seen through two declared return types.
        return (ReflectiveProperty.Getter<D, E, V>) accessorLazy.getValue();
    }

    @Override
    public final iw6.b A() {
        return (ReflectiveProperty.Getter<D, E, V>) accessorLazy.getValue();
    }
}
