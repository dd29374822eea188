/*
 * Wraps a runtime annotation instance as a reflection element that exposes its type and its
 * element values. getArguments reads the values by invoking the annotation type's declared methods
 * and wraps each one by kind. Equality and hashing follow the identity of the wrapped annotation.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationAdapter extends ReflectElement implements JavaAnnotation {
    public final Annotation annotation;

    @Override
    public final ReflectClass getNavController() {
        // Resolves the annotation's type through annotationClass and javaClass and wraps that
        // Class in a ReflectClass.
        return new ReflectClass(ClassMapping.javaClass(ClassMapping.annotationClass(this.annotation)));
    }

    @Override
    public final ClassId getDispatcher() {
        // Same type lookup as getNavController, returned as a ClassId instead.
        return ReflectClassUtil.classId(ClassMapping.javaClass(ClassMapping.annotationClass(this.annotation)));
    }

    public AnnotationAdapter(Annotation annotation) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity decides, not Annotation.equals, so two equal-valued annotation objects give
        // different adapters; this matches identityHashCode in hashCode.
        if ((obj instanceof AnnotationAdapter) && this.annotation == ((AnnotationAdapter) obj).annotation) {
            return true;
        }
        return false;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final ArrayList getArguments() {
        try {
            Annotation annotation = this.annotation;
            // getDeclaredMethods of an annotation type lists its elements in no guaranteed order,
            // so the argument order is not guaranteed either.
            Method[] declaredMethods = ClassMapping.javaClass(ClassMapping.annotationClass(annotation)).getDeclaredMethods();
            ArrayList arrayList = new ArrayList(declaredMethods.length);
            for (Method method : declaredMethods) {
                // Calling an element method with no arguments returns its value; any reflection
                // failure reaches the catch below.
                Object invoke = method.invoke(annotation, new Object[0]);
                String name = method.getName();
                Name argumentName = Name.identifier(name);
                List classList = ReflectClassUtil.classList;
                // Wraps each annotation value by its kind.
                if (Enum.class.isAssignableFrom(invoke.getClass())) {
                    arrayList.add(new EnumArgument(argumentName, (Enum) invoke));
                } else if (invoke instanceof Annotation) {
                    arrayList.add(new AnnotationArgument(argumentName, (Annotation) invoke));
                } else if (invoke instanceof Object[]) {
                    // Primitive arrays such as int[] are not Object[], so they reach
                    // LiteralArgument instead.
                    arrayList.add(new ArrayArgument(argumentName, (Object[]) invoke));
                } else if (invoke instanceof Class) {
                    arrayList.add(new ClassArgument(argumentName, (Class) invoke));
                } else {
                    arrayList.add(new LiteralArgument(invoke, argumentName));
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    @Override
    public final String toString() {
        return AnnotationAdapter.class.getName() + ": " + this.annotation;
    }

    @Override
    public final void dismiss() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable itself is thrown; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
