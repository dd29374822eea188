package app.core;

public interface ValueSource {
    /**
     * Kotlin suspending-call shape: the outcome arrives through the continuation as a Result
     * wrapping Content.
     */
    Object fetch(Continuation3<? super Result<? extends Content>> continuation);
}
