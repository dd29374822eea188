// Holders the create-room screens' decompiled UI (RoomSetupLayout, TemplatePickerUi, PickFriendsScreenKt) calls under
// invented names: each forwards to the Compose call it stands for.
package app.core

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue

/** The font weights the app's texts are drawn in. */
object TextWeight {
    @JvmField val TITLE: FontWeight = FontWeight.SemiBold
    @JvmField val BODY: FontWeight = FontWeight.Normal
    @JvmField val title: FontWeight = TITLE
    @JvmField val body: FontWeight = BODY
    @JvmField val label: FontWeight = FontWeight.Medium
}

/** Foundation's toggleable, for a row that toggles a switch. */
object ToggleableModifiers {
    @JvmField val switchRole: Any = Role.Switch

    @JvmStatic
    fun toggleable(
        modifier: Modifier, value: Boolean, interactionSource: MutableInteractionSource, indication: Indication?,
        enabled: Boolean, role: Any?, onValueChange: (Boolean) -> Unit,
    ): Modifier = modifier.toggleable(value, interactionSource, indication, enabled, role as Role?, onValueChange)
}

/** Material3's Switch in the decompiled argument order (checked, onCheckedChange, modifier, enabled, three colours, source). */
object ToggleSwitch {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun render(
        checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier? = null, enabled: Boolean = true,
        thumbColor: Long = 0L, trackColor: Long = 0L, borderColor: Long = 0L, interactionSource: MutableInteractionSource? = null,
    ) {
        Switch(checked, onCheckedChange, modifier ?: Modifier, enabled = enabled, interactionSource = interactionSource)
    }
}

/** The room name field's change: keeps the typed value. */
class OnNameChange(private val state: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        state.value = value
    }
}

/** The lock switch's (and its row's) change: keeps the new position. */
class OnLockChange(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
