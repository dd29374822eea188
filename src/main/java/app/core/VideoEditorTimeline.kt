/*
 * Renders a video trim timeline: a strip of thumbnails with a playhead, a selection whose outside
 * is dimmed, a range slider beneath it, and start and end time labels. The selection is one piece
 * of Compose state holding fractions of totalDuration. Drag and tap gestures on the strip and
 * value changes from the slider all write it, while the strip drawing and the labels read it.
 * After each change the range is turned back into Durations with fractionToDuration and reported
 * through onValueRangeChange. Taps inside the selection, and drags that begin there, report a seek
 * position through onSeekTo.
 */
package app.core

import android.graphics.Bitmap
import android.text.format.DateUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

/**
 * playheadPosition and selectedDuration are measured against totalDuration; selectedDuration fixes
 * both the initial selection length and the longest span the slider accepts.
 */
@Composable
fun VideoEditorTimeline(
    playheadPosition: Duration,
    selectedDuration: Duration,
    onSeekTo: (Duration) -> Unit,
    onValueRangeChange: (Duration, Duration) -> Unit,
    onValueRangeChangeFinished: () -> Unit,
    segmentCount: Int,
    thumbnails: List<Bitmap>,
    totalDuration: Duration,
    modifier: Modifier = Modifier
) {
    // Longest selectable span, as a fraction of the whole video
    val endFraction = (selectedDuration / totalDuration).toFloat().coerceAtMost(1f)

    // The selection as fractions of the video, starting at 0 and as long as endFraction allows; it
    // is remembered without a key, so a later change of selectedDuration or totalDuration does not
    // reset it.
    var selectionState by remember { mutableStateOf(0f..endFraction) }

    // The gesture handlers below outlive a recomposition (they restart only for a new
    // totalDuration), so they call the latest callbacks through these.
    val currentOnSeekTo by rememberUpdatedState(onSeekTo)
    val currentOnValueRangeChange by rememberUpdatedState(onValueRangeChange)
    val currentOnValueRangeChangeFinished by rememberUpdatedState(onValueRangeChangeFinished)

    Column(modifier = modifier) {
        Column {
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(48.dp)
                    .fillMaxWidth()
            ) {
                // True when the current drag began inside the selected range
                var isDraggingHandle by remember { mutableStateOf(false) }

                Row(
                    modifier = Modifier
                        .matchParentSize()
                        .pointerInput(totalDuration) {
                            // A drag that starts inside the selection scrubs the playhead, while
                            // any drag movement made with the pointer outside the selection shifts
                            // the selection by the pointer's horizontal movement.
                            detectHorizontalDragGestures(
                                onDragStart = { offset ->
                                    isDraggingHandle = selectionState.contains(offset.x / size.width)
                                },
                                onDragEnd = {
                                    if (!isDraggingHandle) {
                                        // Only drags that started outside the selection changed
                                        // the range, so only those end the edit here; a scrub
                                        // reports no range-finished event.
                                        currentOnValueRangeChangeFinished()
                                    }
                                },
                                onHorizontalDrag = { change, dragAmount ->
                                    val fraction = change.position.x / size.width
                                    if (isDraggingHandle) {
                                        // With a 60 s video, a pointer at 25% of the width seeks
                                        // to 15000 ms.
                                        currentOnSeekTo(fractionToDuration(fraction, totalDuration))
                                    }
                                    if (!selectionState.contains(fraction)) {
                                        // dragAmount is in pixels, so it is divided by the width
                                        // to match the fraction units of the selection.
                                        val delta = dragAmount / size.width
                                        selectionState = selectionState.offsetBy(delta).clampTo(0f..1f)
                                        // Reported continuously during the drag; the finished
                                        // callback follows only from onDragEnd.
                                        currentOnValueRangeChange(
                                            fractionToDuration(selectionState.start, totalDuration),
                                            fractionToDuration(selectionState.endInclusive, totalDuration)
                                        )
                                    }
                                }
                            )
                        }
                        .pointerInput(totalDuration) {
                            // Tapping inside the selection seeks to that point; tapping outside
                            // moves the selection to that point and ends the edit at once.
                            detectTapGestures(
                                onTap = { offset ->
                                    val fraction = offset.x / size.width
                                    if (selectionState.contains(fraction)) {
                                        currentOnSeekTo(fractionToDuration(fraction, totalDuration))
                                    } else {
                                        // Center the selection on the tapped point
                                        val selection = selectionState
                                        // Distance from the selection's midpoint to the tap: for a
                                        // selection of 0.2..0.4 and a tap at 0.7, the midpoint is
                                        // 0.3 and delta is 0.4.
                                        val delta = fraction - (selection.endInclusive + selection.start) / 2f
                                        selectionState = selectionState.offsetBy(delta).clampTo(0f..1f)
                                        currentOnValueRangeChange(
                                            fractionToDuration(selectionState.start, totalDuration),
                                            fractionToDuration(selectionState.endInclusive, totalDuration)
                                        )
                                        // A tap is a complete edit, so the range change is
                                        // reported as finished right after it.
                                        currentOnValueRangeChangeFinished()
                                    }
                                }
                            )
                        }
                        .drawWithContent {
                            // The thumbnails are drawn first so that the playhead, the dimming and
                            // the selection bounds are painted over them.
                            drawContent()

                            // Playhead
                            drawLine(
                                TimelineForegroundColor,
                                start = Offset(size.width * (playheadPosition / totalDuration).toFloat(), 0f),
                                end = Offset(size.width * (playheadPosition / totalDuration).toFloat(), size.height),
                                strokeWidth = 2.dp.toPx()
                            )

                            // Dim the parts outside the selection
                            drawRect(
                                TimelineOverlayColor,
                                size = Size(selectionState.start * size.width, size.height)
                            )
                            // Covers from the selection's end to the right edge, a width of (1 -
                            // end) of the strip.
                            drawRect(
                                TimelineOverlayColor,
                                topLeft = Offset(selectionState.endInclusive * size.width, 0f),
                                size = Size((1f - selectionState.endInclusive) * size.width, size.height)
                            )

                            // Selection bounds
                            drawLine(
                                TimelineHandleColor,
                                start = Offset(selectionState.start * size.width, 0f),
                                end = Offset(selectionState.start * size.width, size.height),
                                strokeWidth = 4.dp.toPx()
                            )
                            drawLine(
                                TimelineHandleColor,
                                start = Offset(selectionState.endInclusive * size.width, 0f),
                                end = Offset(selectionState.endInclusive * size.width, size.height),
                                strokeWidth = 4.dp.toPx()
                            )
                        }
                ) {
                    // Every image gets the same weight, so each receives an equal share of the
                    // Row's width; with fill = false an image may stay narrower than its share.
                    for (thumbnail in thumbnails) {
                        key(thumbnail) {
                            Image(
                                bitmap = thumbnail.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .weight(1f / segmentCount, fill = false)
                                    .fillMaxHeight(),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }

            // The slider edits the same selection state as the strip gestures, but its lambda is
            // rebuilt on each recomposition, so it calls onValueRangeChange directly.
            TimelineRangeSlider(
                value = selectionState,
                onValueChange = { newRange ->
                    val newLength = newRange.endInclusive - newRange.start
                    val excess = newLength - endFraction
                    if (fractionToDuration(newLength, totalDuration) >= MIN_RANGE_DURATION) {
                        // Changes that would make the selection shorter than MIN_RANGE_DURATION
                        // are dropped entirely, with no report.
                        if (excess > 0f) {
                            // Keep the selection no longer than allowed by moving the other bound
                            if (newRange.endInclusive > selectionState.endInclusive) {
                                // The end moved outward, so the start follows by the excess: with
                                // endFraction 0.3 and a selection of 0.2..0.5 dragged to end at
                                // 0.6, the length is 0.4, the excess is 0.1 and the result is
                                // 0.3..0.6.
                                selectionState = (newRange.start + excess)..newRange.endInclusive
                            } else if (newRange.start < selectionState.start) {
                                // The start moved outward, so the end is pulled back by the
                                // excess, keeping the length at endFraction.
                                selectionState = newRange.start..(newRange.endInclusive - excess)
                            }
                        } else {
                            selectionState = newRange
                        }
                        // Also fires when the range was too long but neither bound moved outward;
                        // the state is then unchanged and the current range is reported again.
                        onValueRangeChange(
                            fractionToDuration(selectionState.start, totalDuration),
                            fractionToDuration(selectionState.endInclusive, totalDuration)
                        )
                    }
                },
                activeColor = TimelineHandleColor,
                inactiveColor = TimelineHandleColor.copy(alpha = 0.25f),
                onValueChangeFinished = { onValueRangeChangeFinished() }
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        val textMeasurer = rememberTextMeasurer()
        // formatElapsedTime renders whole seconds as MM:SS or H:MM:SS; toLong truncates, so 59.9 s
        // shows as 00:59.
        val endTime = DateUtils.formatElapsedTime(
            fractionToDuration(selectionState.endInclusive, totalDuration).toLong(DurationUnit.SECONDS)
        )
        val startTime = DateUtils.formatElapsedTime(
            fractionToDuration(selectionState.start, totalDuration).toLong(DurationUnit.SECONDS)
        )
        val textStyle = LocalTextStyle.current.copy(color = TimelineForegroundColor, fontSize = 10.sp)
        val startLayout = textMeasurer.measure(startTime, style = textStyle)
        val endLayout = textMeasurer.measure(endTime, style = textStyle)

        Canvas(modifier = Modifier.height(24.dp).fillMaxWidth()) {
            // The start label ends at the start bound, kept at or after the left edge and far
            // enough left that both labels fit side by side.
            val startX = (size.width * selectionState.start - startLayout.size.width)
                .coerceIn(0f, size.width - startLayout.size.width - endLayout.size.width)
            translate(left = startX) {
                drawText(startLayout)
            }
            // The end label begins at the end bound, kept clear of the start label's width and
            // inside the right edge.
            val endX = (size.width * selectionState.endInclusive)
                .coerceIn(startLayout.size.width.toFloat(), size.width - endLayout.size.width)
            translate(left = endX) {
                drawText(endLayout)
            }
        }
    }
}

/**
 * Scales totalDuration in whole milliseconds by the fraction and truncates: 0.5 of a 90 s video
 * gives 45000 ms.
 */
fun fractionToDuration(fraction: Float, totalDuration: Duration): Duration {
    return (fraction * totalDuration.inWholeMilliseconds).toInt().milliseconds
}

const val DEFAULT_INDEX = 0
/**
 * The shortest selection, as a Duration, that a slider change may leave.
 */
val MIN_RANGE_DURATION = 300.milliseconds
