package app.core;

public interface RequestProcessor {
    /**
     * Suspending call; the continuation completes with Unit when processing ends.
     */
    Object process(Rect2 rect2, Continuation3<? super Unit> continuation);
}
