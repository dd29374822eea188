package app.core

import androidx.compose.runtime.State
import fm.here.ui.features.profile.ProfileStateFactory

/**
 * The sheet's first flag (the own profile's top bar shows the friends button by it), written from
 * ProfileStateFactory's use: no direct chat between the viewer and the profile's user (ProfileLoader's state;
 * always so on one's own profile).
 */
class ViewerFlagCalculator(
    private val viewModel: ProfileStateFactory,
    private val viewerState: State<ChatId?>,
) : () -> Boolean {
    override fun invoke(): Boolean = viewerState.value == null
}
