/*
 * Compose pieces for the profile edit UI: a dialog and a text button, the edit sheet's scrolling
 * frame, and the pronouns dropdown's arrow and option items. The frame builds ConfirmClickAction
 * and DismissClickAction from the EditProfileState on each click. It passes the field values and
 * state.onEvent on to SettingsItem. Arrow and Choices share one MutableState<Boolean> expanded
 * flag: Arrow flips it, and each choice hands it to SubmitAndCollapseAction.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.ArrowDropDown
import fm.here.ui.features.profile.ConfirmClickAction
import fm.here.ui.features.profile.DismissClickAction

/** pb (written from ProfileComposablesKt.OkButton, its caller): a: an alert dialog (dismiss, confirm button, text); d: a text button. */
object pb {
    /**
     * Passes the dismiss callback, confirm button, modifier and the optional dismiss, icon, title
     * and text slots to material3 AlertDialog in that order, so a null slot leaves that part of
     * the dialog out.
     */
    @JvmStatic @Composable
    fun a(
        onDismiss: () -> Unit,
        confirm: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        dismiss: (@Composable () -> Unit)? = null,
        icon: (@Composable () -> Unit)? = null,
        title: (@Composable () -> Unit)? = null,
        text: (@Composable () -> Unit)? = null,
        shape: Any? = null,
    ) = AlertDialog(onDismiss, confirm, modifier, dismiss, icon, title, text)

    /**
     * The label is drawn as plain Text inside the button, so its look comes from TextButton's
     * defaults.
     */
    @JvmStatic @Composable
    fun d(label: String, onClick: () -> Unit) = TextButton(onClick) { Text(label) }
}

/**
 * The edit profile sheet's frame (ProfileSectionContent draws it; no file holds it): Save (sent while the state allows
 * it), the picture (a tap picks a new one) and the fields of SettingsItem, enabled while [enabled].
 */
object EditProfileFrame {
    /**
     * enabled gates only the picture tap and SettingsItem's fields. Save is gated separately by
     * state.saveEnabled, so a disabled frame can still offer Save.
     */
    @JvmStatic @Composable
    fun Frame(modifier: Modifier, state: EditProfileState, enabled: Boolean) {
        // The background is applied before the scroll, so it fills the whole sheet. The padding
        // comes after the scroll, so the 16dp inset sits inside the scrolled content and moves
        // with it.
        Column(modifier.fillMaxSize().background(Color(AppColors.profileBackground.toULong())).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Each click builds a fresh ConfirmClickAction over the current state and invokes
                // it at once.
                Button({ ConfirmClickAction(state).invoke() }, enabled = state.saveEnabled) {
                    SaveButtonContent.INSTANCE.apply(this, currentComposer, 0)
                }
            }
            // The avatar is cropped to a 96dp circle. A tap, allowed only while enabled, runs
            // DismissClickAction for the current state.
            Image(
                state.avatar, null,
                Modifier.size(96.dp).clip(CircleShape).clickable(enabled) { DismissClickAction(state).invoke() },
                contentScale = ContentScale.Crop,
            )
            // The field values and state.onEvent go through unchanged, and the empty lambda fills
            // the slot after onEvent with a no-op.
            ProfileComposablesKt.SettingsItem(
                state.displayName, state.username, state.bio, state.pronouns, state.mood, state.onEvent,
                {}, enabled, currentComposer, 0,
            )
        }
    }
}

/** The pronouns field's pieces (written from ProfileEditComposable, their caller): the menu's arrow and its choices. */
object PronounsMenu {
    /**
     * Flips the shared expanded flag on each tap, so the same button both opens and closes the
     * menu whose items Choices draws.
     */
    @JvmStatic @Composable
    fun Arrow(expanded: androidx.compose.runtime.MutableState<Boolean>) =
        androidx.compose.material3.IconButton({ expanded.value = !expanded.value }) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.ArrowDropDown, null)
        }

    /**
     * Adds one DropdownMenuItem per option, in list order; an empty list adds none. A click hands
     * the shared expanded flag, the option text and onEvent to SubmitAndCollapseAction.
     */
    @JvmStatic @Composable
    fun Choices(options: List<String>, onEvent: (fm.here.ui.features.profile.ProfileEvent) -> Unit, expanded: androidx.compose.runtime.MutableState<Boolean>) =
        options.forEach { option ->
            androidx.compose.material3.DropdownMenuItem({ Text(option) }, { fm.here.ui.features.profile.SubmitAndCollapseAction(expanded, option, onEvent).invoke() })
        }
}
