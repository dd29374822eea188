/*
 * Callback interface that receives a field together with its descriptor. NoOpFieldVisitor passes
 * both arguments to qi6.d and does nothing else; it has one shared INSTANCE.
 */
package app.core;

import app.core.jn6;
import app.core.or9;
import app.core.qi6;

public interface FieldVisitor {

    final class NoOpFieldVisitor implements FieldVisitor {
        public static final NoOpFieldVisitor INSTANCE = new NoOpFieldVisitor();

        @Override
        public void visitField(jn6 field, or9 descriptor) {
            qi6.d(field, "field");
            qi6.d(descriptor, "descriptor");
        }
    }

    void visitField(jn6 field, or9 descriptor);
}
