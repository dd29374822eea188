/*
 * Holds one Json instance, built once at class initialization with JsonConfigInit applied.
 */
package app.core;

public final class SerializationConfig {
    public static final ScopedRequest json = ModuleDsl.buildJson(JsonConfigInit.INSTANCE);
}
