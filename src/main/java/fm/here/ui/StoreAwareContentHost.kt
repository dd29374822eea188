package fm.here.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.core.Repository
import app.core.ResetLock

/** The activity's top content for a build from [store]; [reset] is set once the first screen is ready. */
@Composable
internal fun HereActivity.StoreAwareContent(store: Repository.Store, reset: ResetLock) {
    val content = remember(store, reset) { StoreAwareContent(store, this, reset) }
    content(currentComposer, 0)
}
