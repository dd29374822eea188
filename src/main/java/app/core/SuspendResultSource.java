/*
 * Suspending contract that loads an EmojiDataSet wrapped in a Kotlin Result.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlin.Result;

public interface SuspendResultSource {
    Object load(Continuation<? super Result<EmojiDataSet>> continuation);
}
