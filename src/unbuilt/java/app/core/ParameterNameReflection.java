/*
 * Looks up, by reflection, the methods needed to read parameter names from a member. It returns a
 * MethodPair of getParameters on the member's runtime class and getName on the reflective
 * Parameter type.
 */
package app.core;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ParameterNameReflection {
    public static final ParameterNameReflection INSTANCE = new ParameterNameReflection();
    public static MethodPair cache;

    public static MethodPair getParameterAccessors(Member member) throws ClassNotFoundException, NoSuchMethodException {
        Method method;
        Class cls = member.getClass();
        try {
            // When the runtime class has no public getParameters, this returns a pair of nulls
            // instead of throwing, so callers must check for null.
            method = cls.getMethod("getParameters");
        } catch (NoSuchMethodException e) {
            return new MethodPair(null, null);
        }
        // The Parameter class is loaded through the loader chosen by
        // ClassLoaderUtil.safeClassLoader for the member's class. Loading failures propagate as
        // the declared checked exceptions.
        Class<?> parameterClass = ClassLoaderUtil.safeClassLoader(cls).loadClass("java.lang.reflect.Parameter");
        return new MethodPair(method, parameterClass.getMethod("getName"));
    }

    public static final class MethodPair {
        public final Method getParameters;
        public final Method getName;

        public MethodPair(Method getParameters, Method getName) {
            this.getParameters = getParameters;
            this.getName = getName;
        }
    }
}
