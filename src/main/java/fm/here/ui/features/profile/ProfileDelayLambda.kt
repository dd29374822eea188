/*
 * Suspends for one second on each value before passing it downstream.
 */
package fm.here.ui.features.profile

import kotlinx.coroutines.delay

internal class ProfileDelayLambda : suspend (Int) -> Unit {
    override suspend operator fun invoke(it: Int) {
        delay(1000L)
    }
}
