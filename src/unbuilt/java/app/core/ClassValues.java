/*
 * Provides createCache, which checks that the compute function is not null and returns a new q42
 * built around it on every call.
 */
package app.core;

public final class ClassValues {
    // Probes for java.lang.ClassValue; the outcome is not stored
    static {
        Object result;
        try {
            result = Class.forName("java.lang.ClassValue");
        }
        catch(Throwable throwable) {
            // Any Throwable from the lookup, linkage errors included, is caught and turned into a
            // failure value, so loading this class does not fail here.
            result = ResultKt.a(throwable);
        }
        if(!(result instanceof Result.a)) {
            result = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        ((Boolean) (result instanceof Result.a ? fallback : result)).booleanValue();
    }

    public static final q42 createCache(Function1 compute) {
        Intrinsics.d(compute, "compute");
        return new q42<>(compute);
    }
}
