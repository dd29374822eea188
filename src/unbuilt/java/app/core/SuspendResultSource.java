package app.core;

/**
 * Suspend-style loader whose continuation receives the emoji data set wrapped in a Result.
 */
public interface SuspendResultSource {
    Object load(Continuation3<? super Result<EmojiDataSet>> continuation);
}
