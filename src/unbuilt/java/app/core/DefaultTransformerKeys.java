/*
 * Holds one shared key that wn7.d creates from the Ktor default transformers name.
 */
package app.core;

public final class DefaultTransformerKeys {
    public static final ln7 defaultTransformersKey = wn7.d("io.ktor.client.plugins.defaultTransformers");
}
