/*
 * Reads the pool size once, at class load, from the kotlinx.serialization.json.pool.size system
 * property. Any failure or non-integer result gives null, and the size then falls back to 2097152.
 */
package app.core;

public final class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object objA;
        try {
            objA = StringsKt.I(System.getProperty("kotlinx.serialization.json.pool.size"));
        } catch (Throwable th) {
            objA = ResultKt.a(th);
        }
        Integer num = (Integer) (objA instanceof Result.Failure ? null : objA);
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
