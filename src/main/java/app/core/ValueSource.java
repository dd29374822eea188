/*
 * Suspending source whose fetch resumes its continuation with a Result wrapping AdvancedFeatures.
 */
package app.core;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface ValueSource {
    Object fetch(Continuation<? super Result<? extends AdvancedFeatures>> continuation);
}
