/*
 * Finds the rect of the cursor at the selection end and passes it to the scroller position so it
 * can scroll that rect into view.
 */
package app.core

import `__`.g0a
import `__`.h8d
import `__`.k5d
import `__`.nr8
import `__`.w6d
import `__`.y6d
import `__`.y7d
import `__`.zr0

/**
 * Brings the cursor rect at the end of the selection into view.
 */
suspend fun scrollCursorIntoViewBlock(
    textFieldScrollerPosition: zr0,
    textLayoutResult: y6d,
    textFieldValue: w6d,
    offsetMapping: y7d,
    transformedText: nr8
) {
    val text = textFieldValue.a
    val offset = offsetMapping.a
    val offsetInTransformedText = transformedText.b(h8d.d(textLayoutResult.b_4))
    val cursorRect = when {
        // Inside the text, the rect of the character at the offset is used.
        offsetInTransformedText < offset.a.a.a.length -> {
            offset.b(offsetInTransformedText)
        }

        offsetInTransformedText != 0 -> {
            // At the end of the text, the rect of the previous character is used.
            offset.b(offsetInTransformedText - 1)
        }

        else -> { // when text is empty
            val cursorWidth = 1f
            // Keeps only the low 32 bits of the packed result as the height.
            val cursorHeight = (k5d.b(text.b, text.g, text.h) and 0xffffffffL).toInt()
            g0a(0f, 0f, cursorWidth, cursorHeight.toFloat())
        }
    }
    textFieldScrollerPosition.a(cursorRect)
}
