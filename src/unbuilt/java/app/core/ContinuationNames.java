package app.core;

/**
 * Holds the qualified name of the experimental coroutines Continuation type.
 */
public final class ContinuationNames {
    public static final QualifiedName continuationName = new QualifiedName("kotlin.coroutines.experimental.Continuation");
}
