package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The loaded hub inside the scaffold's padding: the group's rooms row (AnimatedVisibilityLambda: a tap enters one, + adds one), then its chat under the welcome header. */
@Composable
fun LoadedContent(state: ChatState4.LoadedState, contentPadding: PaddingValues, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxSize().padding(contentPadding)) {
        val roomsState = rememberLazyListState()
        AnimatedVisibility(true) { @Suppress("UNCHECKED_CAST") AnimatedVisibilityLambda(false, roomsState, NoOpAction.INSTANCE as ResultSupplier<Unit>, state).invoke(this, currentComposer, 0) }
        GroupHubScreenKt.GroupHubContent(state, rememberLazyListState(), Modifier.weight(1f), PaddingValues(), currentComposer, 0, 0)
    }
}

