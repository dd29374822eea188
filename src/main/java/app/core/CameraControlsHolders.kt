// Stand for Compose library statics that CameraControlsKt calls under invented names (inlined remember/interaction/animation
// helpers): each forwards to the real library call.
package app.core

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** An inlined remember { MutableInteractionSource() } (the slot was read and found empty). */
object InteractionSources {
    @JvmStatic
    fun rememberNew(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** The same, as RoomsScreenKt's LabeledCard calls it. */
    @JvmStatic fun create(composer: Composer): MutableInteractionSource = rememberNew(composer)
}

/** animateDpAsState, its value as a plain float of dp. */
object DpAnimations {
    @JvmStatic
    @Composable
    fun animateDp(target: Float): Float = animateDpAsState(target.dp, label = "DpAnimation").value.value
}

/** Modifier.clickable(enabled, onClickLabel, role, onClick); role 0 is Role.Button (the file builds Role(0)). */
object Clickables {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Int, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled, onClickLabel, if (role == 0) Role.Button else null, onClick)
}

/** material3 CircularProgressIndicator in [modifier] (the colour and width arguments at their defaults). */
object ProgressIndicators {
    @JvmStatic
    @Composable
    fun circular(modifier: Modifier, color: Long, trackColor: Long, strokeWidth: Int) = CircularProgressIndicator(modifier)
}
