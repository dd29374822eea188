/*
 * Tests whether a Kotlin property reference can be reached by reflection. It looks up the Java
 * field and the accessor methods behind the reference and returns false as soon as one of them is
 * not accessible. A mutable property also has its setter checked.
 */
package app.core;

import java.lang.reflect.AccessibleObject;

public final class ReflectionAccessChecker {

    // A property is accessible only if its backing field and accessors are all accessible.
    public static final boolean canAccess(KCallable callable) {
        // Mutable references also carry a setter, so they get one more check than read-only ones.
        boolean isMutable = callable instanceof MutablePropertyReference;
        if (isMutable) {
            AccessibleObject field = ReflectionUtils.getJavaField(callable);
            // A missing field or accessor, returned as null, does not block access; only a
            // present, inaccessible member does.
            if (field != null && !field.isAccessible()) {
                return false;
            }
            // The cast assumes that the reference is also a PropertyReference1.
            AccessibleObject getter = ReflectionUtils.getJavaMethod(((PropertyReference1) callable).getGetter());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
            AccessibleObject setter = ReflectionUtils.getJavaMethod(((MutablePropertyReference) callable).getSetter());
            if (setter != null && !setter.isAccessible()) {
                return false;
            }
        } else {
            AccessibleObject field = ReflectionUtils.getJavaField(callable);
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject getter = ReflectionUtils.getJavaMethod(((PropertyReference1) callable).getGetter());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
        }

        return true;
    }
}
