/*
 * Declares an abstract wv0 handler with hooks for annotations, properties and functions, plus two
 * type queries. The shared Default singleton implements every hook as a no-op and answers both
 * queries by passing data through.
 */
package app.core;

import app.core.aq1;
import app.core.cp1;
import app.core.hp1;
import app.core.p07;
import app.core.qi6;
import app.core.wv0;

import java.util.Collection;

public abstract class DescriptorHandler extends wv0 {
    public abstract void visitAnnotation(hp1 annotation);

    public abstract void visitProperty(TypeRef typeRef);

    public abstract void visitFunction(aq1 descriptor);

    public abstract Collection<TypeKey> getSupertypes(cp1 classDescriptor);

    public abstract TypeKey asClassType(p07 type);

    public static final class Default extends DescriptorHandler {
        public static final DescriptorHandler.Default INSTANCE = new DescriptorHandler.Default();

        @Override
        public final void visitAnnotation(hp1 annotation) {
        }

        @Override
        public final void visitProperty(TypeRef typeRef) {
        }

        @Override
        public final void visitFunction(aq1 descriptor) {
            // Only the null check runs; Default takes no action on functions.
            qi6.d(descriptor, "descriptor");
        }

        @Override
        public final Collection<TypeKey> getSupertypes(cp1 classDescriptor) {
            qi6.d(classDescriptor, "classDescriptor");
            // The supertypes come straight from classDescriptor.n().a(), with no filtering or
            // copying here.
            return classDescriptor.n().a();
        }

        @Override
        public final TypeKey asClassType(p07 type) {
            qi6.d(type, "type");
            // The argument is cast, not converted, so a p07 that is not a TypeKey throws
            // ClassCastException.
            return (TypeKey) type;
        }

        @Override
        public final TypeKey W0(p07 type) {
            qi6.d(type, "type");
            return (TypeKey) type;
        }
    }
}
