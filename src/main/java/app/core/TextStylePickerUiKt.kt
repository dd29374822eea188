/*
 * Compose UI for choosing a message's color, font family and text size. Each of the three
 * selectors is a horizontal LazyRow that highlights the entry equal to the value passed in,
 * reports taps through a callback and animates the selected entry into view whenever that value or
 * the list changes. The selectors keep no selection of their own, so the highlight only moves once
 * the caller passes the new value back. MessageTextStyleEditor stacks them in a Column and turns
 * each pick into a copy of the current style (or MessageTextStyle.DEFAULT when it is null) with
 * only that property changed. TextStylePicker feeds the editor from a TextStylePickerState and
 * sets its vertical padding from LocalOrigin.
 */
package app.core

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Default choices for MessageFontSizeSelector, shown in this order. The label is the chip text,
 * and selection is matched by TextUnit equality on the second value, so 18.sp marks "Medium".
 */
public val fontSizes: ImmutableList<Pair<String, TextUnit>> = persistentListOf<Pair<String, TextUnit>>(
    "Small" to 14.sp,
    "Medium" to 18.sp,
    "Large" to 24.sp,
    "X Large" to 30.sp
)

@Composable
public fun MessageColorSelector(
    current: MessageColor,
    onColorSelected: (MessageColor) -> Unit,
    modifier: Modifier = Modifier,
    colors: ImmutableList<MessageColor> = MessageColor.PALETTE
) {
    // With no keys, remember computes this only when the selector first enters composition. A
    // current color that is not in colors falls back to index 0; later changes are handled by the
    // LaunchedEffect below.
    val initialIndex: Int = remember {
        colors.indexOf(current).let<Int, Int>{ index ->
            if (index >= 0) index else 0
        }
    }
    // The list state takes initialIndex only on creation, so the row opens on the selected entry
    // without an animation.
    val state: LazyListState = rememberLazyListState(initialIndex)
    // Scroll the selected entry into view, a quarter of the viewport from the start
    LaunchedEffect(colors, current) {
        val index: Int = colors.indexOf(current)
        // A value missing from the list leaves the scroll position untouched.
        if (index != -1) {
            // The negative offset moves the item away from the start edge. With an 800 px viewport
            // the offset is -200, so the item starts 200 px in.
            state.animateScrollToItem(
                index,
                (-state.layoutInfo.viewportSize.width) / 4
            )
        }
    }
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        content = {
            items(colors) { color ->
                val isSelected: Boolean = color == current
                // Exactly one of the two then() branches adds a 3 dp border. The selected circle
                // gets a translucent OnSurface ring, and every other circle gets a ring in its own
                // content color. Color(ULong) reads the stored Long as Compose's packed color
                // bits.
                Box(modifier = Modifier
                    .clickable { onColorSelected(color) }
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(Color(color.background.toULong()))
                    .then(if (isSelected) {
                        Modifier.border(3.dp, OnSurface.copy(alpha = 0.8f), CircleShape)
                    } else {
                        Modifier
                    })
                    .then(if (!isSelected) {
                        Modifier.border(3.dp, Color(color.content.toULong()), CircleShape)
                    } else {
                        Modifier
                    }))
            }
        }
    )
}

@Composable
public fun MessageFontFamilySelector(
    fontName: String?,
    onFontSelected: (String) -> Unit,
    color: MessageColor,
    modifier: Modifier = Modifier,
    fontFamilies: ImmutableList<Pair<String, FontFamily>> = FontRegistry.fontFamilies,
    border: BorderStroke? = null,
    selectedBorder: BorderStroke = BorderStroke(4.dp, Orange),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    enabled: Boolean = true
) {
    val initialIndex: Int = remember {
        // Matching is by name. A null fontName matches no entry and falls back to index 0.
        fontFamilies.indexOfFirst { it.first == fontName }.let<Int, Int>{ index ->
            if (index >= 0) index else 0
        }
    }
    val state: LazyListState = rememberLazyListState(initialIndex)
    // Scroll the selected entry into view, a quarter of the viewport from the start
    LaunchedEffect(fontFamilies, fontName) {
        val index: Int = fontFamilies.indexOfFirst { it.first == fontName }
        if (index != -1) {
            state.animateScrollToItem(
                index,
                (-state.layoutInfo.viewportSize.width) / 4
            )
        }
    }
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        userScrollEnabled = enabled,
        content = {
            items(fontFamilies) { fontFamilyPair ->
                val (name, fontFamily) = fontFamilyPair
                // Selection compares names, so two entries with the same name would both be
                // highlighted.
                val isSelected: Boolean = name == fontName
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .clickable(enabled = enabled) { onFontSelected(name) }
                        .background(if (isSelected) {
                            Color(color.background.toULong())
                        } else {
                            OnSurface.copy(alpha = 0.1f)
                        })
                        .then(if (isSelected) {
                            // The selected chip always gets selectedBorder. Unselected chips are
                            // bordered only when a border is supplied.
                            Modifier.border(selectedBorder, RoundedCornerShape(50))
                        } else {
                            border?.let { Modifier.border(it, RoundedCornerShape(50)) } ?: Modifier
                        })
                        .animateContentSize()
                        .padding(PaddingValues(horizontal = 16.dp, vertical = 6.dp)),
                    content = {
                        BasicText(
                            text = name,
                            style = TextStyle(
                                fontFamily = fontFamily,
                                fontSize = 16.sp,
                                color = if (isSelected) {
                                    // The text color pairs with the fill: the message content
                                    // color on its background, or OnSurface on the faint fill.
                                    Color(color.content.toULong())
                                } else {
                                    OnSurface
                                },
                                letterSpacing = 0.8.sp
                            ),
                            maxLines = 1
                        )
                    }
                )
            }
        }
    )
}

@Composable
public fun MessageFontSizeSelector(
    size: TextUnit?,
    onSizeSelected: (TextUnit) -> Unit,
    modifier: Modifier = Modifier,
    sizes: ImmutableList<Pair<String, TextUnit>> = fontSizes
) {
    val initialIndex: Int = remember {
        // TextUnit equality compares both value and unit, so 18.sp does not match 18.em. A null
        // size matches nothing and starts at index 0.
        sizes.indexOfFirst { it.second == size }.let<Int, Int>{ index ->
            if (index >= 0) index else 0
        }
    }
    val state: LazyListState = rememberLazyListState(initialIndex)
    // Scroll the selected entry into view, a quarter of the viewport from the start
    LaunchedEffect(sizes, size) {
        val index: Int = sizes.indexOfFirst { it.second == size }
        if (index != -1) {
            state.animateScrollToItem(
                index,
                (-state.layoutInfo.viewportSize.width) / 4
            )
        }
    }
    // The same number of dp is used for the row's edge padding and for the gap between chips.
    val padding: Int = 16
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = padding.dp),
        horizontalArrangement = Arrangement.spacedBy(padding.dp),
        content = {
            items(sizes) { styleData ->
                val (name, styleSize) = styleData
                val isSelected: Boolean = styleSize == size
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .clickable { onSizeSelected(styleSize) }
                        .background(Surface)
                        .border(2.dp, if (!isSelected) {
                            Orange.copy(alpha = 0.3f)
                        } else {
                            Orange
                        }, CircleShape)
                ) {
                    BasicText(
                        text = name,
                        style = TextStyle(
                            fontFamily = null,
                            fontSize = 12.sp,
                            color = Orange,
                            letterSpacing = (-0.5).sp
                        ),
                        modifier = Modifier.align(Alignment.Center),
                        maxLines = 1
                    )
                }
            }
        }
    )
}

@Composable
public fun MessageTextStyleEditor(
    style: MessageTextStyle?,
    onStyleChanged: (MessageTextStyle) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        MessageColorSelector(
            style?.color ?: MessageColor.DEFAULT,
            { color ->
                onStyleChanged((style ?: MessageTextStyle.DEFAULT).copy(
                    background = color.background,
                    content = color.content
                ))
            },
            Modifier.fillMaxWidth()
        )
        MessageFontFamilySelector(
            style?.fontName,
            { font ->
                onStyleChanged((style ?: MessageTextStyle.DEFAULT).copy(fontName = font))
            },
            style?.color ?: MessageColor.DEFAULT,
            Modifier.fillMaxWidth()
        )
        MessageFontSizeSelector(
            style?.size,
            { size ->
                onStyleChanged((style ?: MessageTextStyle.DEFAULT).copy(size = size))
            },
            Modifier.fillMaxWidth()
        )
    }
}

@Composable
public fun TextStylePicker(
    state: TextStylePickerState,
    modifier: Modifier = Modifier
) {
    val origin: Origin = LocalOrigin.current
    // Embedded origins get 8 dp of vertical padding, and every other origin gets 32 dp.
    val padding: Int = origin.let<Origin, Int>{ origin ->
        if (origin is Origin.Embedded) 8 else 32
    }
    MessageTextStyleEditor(
        style = state.style,
        onStyleChanged = { state.onStyleChanged(it) },
        modifier = modifier
            .fillMaxWidth()
            .background(Surface)
            .decorate(PanelDecoration)
            .navigationBarsPadding()
            .padding(vertical = padding.dp)
    )
}
