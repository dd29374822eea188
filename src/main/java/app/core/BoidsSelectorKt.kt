/*
 * Draws a horizontally scrolling row of pill-shaped toggle buttons for picking between the Friends
 * and Suggested options, and reports taps through a callback instead of changing the selection
 * itself. BoidSelector owns the scroll position and, each time the state changes, animates the row
 * to its start for Friends or its far end for Suggested. Each button is drawn by
 * BoidsSelectorButton, which pulses its background only while selected and enabled and passes its
 * count to AnimatedBadge. The Suggested button exists only when showSuggested is true.
 */
package app.core

import androidx.compose.animation.animateColor
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R

/**
 * The selection is hoisted: onSelection only reports the tapped option, and the highlight moves
 * only once the caller passes the new value back as state. The count reaches only the Friends
 * button, while Suggested always gets 0.
 */
@Composable
internal fun BoidSelector(
    state: BoidSelectorState,
    onSelection: (BoidSelectorState) -> Unit,
    showSuggested: Boolean,
    count: Int,
    modifier: Modifier = Modifier,
) {
    // Remembered, so the scroll offset survives recomposition and is the same state that
    // horizontalScroll below reads and the effect drives.
    val indicator = rememberScrollState()

    // Scrolls the row so that the selected option is in view.
    LaunchedEffect(state) {
        // Keyed on state, so a change cancels any scroll still running and starts a new one. The
        // target is absolute, either 0 or the furthest scrollable offset.
        val targetIndicator = when (state) {
            BoidSelectorState.Friends -> 0
            BoidSelectorState.Suggested -> indicator.maxValue
        }

        // animateScrollBy takes a delta, so the target is turned into a difference from the
        // current offset. For example, a value of 30, a maxValue of 120 and Suggested give a
        // scroll of 90. If the row fits without scrolling, maxValue is 0 and nothing moves.
        indicator.animateScrollBy(
            value = (targetIndicator - indicator.value).toFloat(),
            animationSpec = spring(),
        )
    }

    // animateContentSize smooths the width change when the Suggested button appears or disappears.
    // selectableGroup marks the buttons as one selection group for accessibility services.
    Row(
        modifier
            .animateContentSize()
            .selectableGroup()
            .horizontalScroll(indicator),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        BoidsSelectorButton(
            icon = painterResource(R.drawable.ic_friends),
            label = stringResource(R.string.lobby_boids_friends_button),
            selected = state == BoidSelectorState.Friends,
            enabled = true,
            count = count,
            onClick = { onSelection(BoidSelectorState.Friends) },
        )

        if (showSuggested) {
            BoidsSelectorButton(
                icon = painterResource(R.drawable.ic_add_friend),
                label = stringResource(R.string.lobby_boids_suggested_button),
                selected = state == BoidSelectorState.Suggested,
                enabled = true,
                count = 0,
                onClick = { onSelection(BoidSelectorState.Suggested) },
            )
        }
    }
}

/**
 * One pill button whose selection, enabled flag and click handling all come from the caller.
 */
@Composable
internal fun BoidsSelectorButton(
    icon: Painter,
    label: String,
    selected: Boolean,
    enabled: Boolean,
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One source is shared by selectable, which draws no indication of its own, and by the
    // indication modifier further down. This lets the press ripple be drawn after clip, so it
    // stays inside the circle.
    val interactionSource = remember { MutableInteractionSource() }

    // The infinite transition exists only in this branch, so it leaves composition and stops
    // pulsing as soon as the button is deselected or disabled. Each sweep lasts 1000 ms and
    // reverses, going from start to end and back every 2 s.
    val backgroundColor = if (selected && enabled) {
        val backgroundTransition = rememberInfiniteTransition("boid selector button")
        backgroundTransition.animateColor(
            initialValue = AppColors.SelectorPulseStart,
            targetValue = AppColors.SelectorPulseEnd,
            animationSpec = infiniteRepeatable(animation = tween(1_000), repeatMode = RepeatMode.Reverse),
            label = "background",
        ).value
    } else {
        Color.Transparent
    }

    // The 48 dp minimum size keeps a usable touch target even for a short label.
    Row(
        modifier = modifier
            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .background(backgroundColor, CircleShape)
            .clip(CircleShape)
            .indication(interactionSource, LocalIndication.current)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The description is null because the Text beside the icon already names the button.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )

        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 4.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )

        AnimatedBadge(count, fontSize = 12.sp)
    }
}
