/*
 * Shows a video from source.url in a full-size box that reacts to taps, playing through a
 * remembered VideoPlayer wrapped by a ViewerState that also holds the composition's coroutine
 * scope. Lifecycle events drive playback: ON_START calls scheduleAction, ON_STOP calls stopAction,
 * and leaving composition disposes the player. A tap flips isControlVisible, and an effect hides
 * the controls two seconds later while playback runs. While playerState.state is true a still
 * image and a loading indicator are drawn, the mute button is hidden and seeking is disabled.
 * Otherwise the overlay offers mute, play or pause and, once a duration is known, a seek bar with
 * position and length.
 */
package app.core

import android.net.Uri
import android.text.format.DateUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.AndroidEmbeddedExternalSurface
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import fm.here.ui.features.mediaviewer.MediaViewerOverlay
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

@Composable
fun VideoViewer(
    source: MediaViewerOverlay.Source.Video,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    val uri = source.url.toUri()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Created once and kept across recompositions; the same instance is handed to ViewerState and
    // later disposed directly in the DisposableEffect below.
    val player = remember {
        VideoPlayer(context)
    }
    // remember has no keys here, so uri, player and scope are captured at the first composition
    // only; a later source with a different url does not reach this ViewerState.
    val playerState = remember {
        ViewerState(
            uri = uri,
            player = player,
            coroutineScope = coroutineScope,
        )
    }

    // Runs scheduleAction each time the host lifecycle reaches ON_START, including returns from
    // the background, and pairs with stopAction at ON_STOP below.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_START,
        onEvent = playerState::scheduleAction,
    )

    LifecycleEventEffect(
        event = Lifecycle.Event.ON_STOP,
        onEvent = playerState::stopAction,
    )

    // Keyed on Unit so it is set up once; onDispose releases the player when VideoViewer leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose { player.disposeAction() }
    }

    val isControlVisible = remember {
        mutableStateOf(false)
    }

    // Hides the controls again two seconds after they were shown.
    LaunchedEffect(isControlVisible.value, playerState.playbackState.value) {
        // The effect restarts whenever visibility or playbackState changes, which cancels any
        // pending delay. Controls stay up while already hidden or while playback is not running,
        // and each new playing state starts a fresh two-second countdown.
        when {
            isControlVisible.value.not() -> Unit
            playerState.isPlaying.value.not() -> Unit
            else -> {
                delay(2.seconds)
                if (isActive) {
                    isControlVisible.value = false
                }
            }
        }
    }

    Box(
        modifier = modifier
            .padding(contentPadding)
            .fillMaxSize()
            .pointerInput(Unit) {
                // pointerInput is keyed on Unit, so the detector is installed once; this keeps
                // working because ToggleFlagAction holds the remembered state object rather than a
                // copy of its value.
                detectTapGestures(onTap = ToggleFlagAction(isControlVisible))
            },
    ) {
        // While state is true, a still of source.url fills the box behind the video surface,
        // scaled to fit without cropping.
        if (playerState.state.value) {
            RemoteImage(
                model = ImageModel.FromUri(Uri.parse(source.url), ImageModel.Kind.ChatAsset),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit,
            )
        }

        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .aspectRatio(playerState.aspectRatio.floatValue),
        ) {
            AndroidEmbeddedExternalSurface(
                modifier = Modifier.matchParentSize(),
            ) {
                // Each new surface from the embedded view is passed to the state; the width and
                // height arguments are ignored.
                onSurface { surface, _, _ ->
                    playerState.attachSurface(surface)
                }
            }

            if (playerState.state.value) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = AppColors.Progress,
                    trackColor = AppColors.ProgressTrack,
                )
            }

            AnimatedVisibility(
                visible = isControlVisible.value,
                modifier = Modifier.matchParentSize(),
            ) {
                Box {
                    // The mute control only appears once state is false, while the play button
                    // below is shown in both cases.
                    if (!playerState.state.value) {
                        ControlButton(
                            onClick = playerState::toggleAudio,
                            modifier = Modifier.align(Alignment.TopEnd),
                            color = AppColors.MuteButton,
                            contentPadding = PaddingValues(8.dp),
                            content = { MuteIcon(playerState) },
                        )
                    }

                    ControlButton(
                        onClick = playerState::togglePlayback,
                        modifier = Modifier.align(Alignment.Center),
                        color = AppColors.PlayButton,
                        content = { PlaybackIcon(playerState) },
                    )

                    // The time row is left out until a non-zero duration is known, so the total
                    // never shows as 00:00.
                    if (playerState.durationState.value != Duration.ZERO) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .background(
                                    Brush.verticalGradient(
                                        0f to AppColors.Scrim.copy(alpha = 0f),
                                        1f to AppColors.Scrim,
                                    ),
                                )
                                .padding(horizontal = 24.dp, vertical = 8.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // derivedStateOf re-runs currentProgress only when state it reads
                            // changes, and remember keeps the same derived object across
                            // recompositions of this column.
                            val progress = remember {
                                derivedStateOf { playerState.currentProgress() }
                            }

                            // Each drag value goes to onSeeking and the release to onSeekFinished;
                            // input is disabled while state is true.
                            SeekBar(
                                value = progress.value,
                                onValueChange = playerState::onSeeking,
                                color = AppColors.SeekBar,
                                modifier = Modifier.fillMaxWidth(),
                                enabled = !playerState.state.value,
                                onValueChangeFinished = playerState::onSeekFinished,
                            )

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Whole seconds are used, truncated toward zero: a position of
                                // 75.9 s becomes 75 and formats as 01:15, and values of an hour or
                                // more gain an hours field, such as 1:02:05.
                                Text(
                                    text = DateUtils.formatElapsedTime(
                                        playerState.positionState.value.toLong(DurationUnit.SECONDS),
                                    ),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W600,
                                )
                                Text(
                                    text = DateUtils.formatElapsedTime(
                                        playerState.durationState.value.toLong(DurationUnit.SECONDS),
                                    ),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W600,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
