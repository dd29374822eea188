@file:JvmName("ModifierUtils")

package fm.here.uicore.util

import androidx.compose.ui.Modifier

/** A tap on this content that nothing else takes closes the keyboard. */
fun decorate(modifier: Modifier): Modifier = modifier.then(TapToDismissKeyboardElement)
