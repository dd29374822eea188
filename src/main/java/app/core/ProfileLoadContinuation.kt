package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Scrolls the profile's card pager back to its first page (the profile), as a back press does (LaunchCoroutineAction). */
class ProfileLoadContinuation(
    private val profileState: aa1,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The amount is the negated scroll offset: the pager returns to the start.
        profileState.animateScrollToPage(0)
    }
}
