package app.core

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

/** A [Canvas] with no backing bitmap. */
val emptyCanvas: Canvas = Canvas()

/**
 * Only Compose canvases backed by AndroidCanvas work here; any other kind throws
 * ClassCastException.
 */
fun ComposeCanvas.asAndroidCanvas(): Canvas = (this as AndroidCanvas).internalCanvas
