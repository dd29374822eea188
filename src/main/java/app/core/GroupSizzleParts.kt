package app.core

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Names GroupSizzleUiKt (the create-group pages) uses and no file holds, written from its calls.

/**
 * One tilted card of the sizzle intro: its scale, horizontal offset (a fraction of its width) and alpha, animated in
 * (SizzleAnimateBlock, which names it SizzleAnimatable).
 */
class SizzleCardState {
    @JvmField val scale = Animatable(0.8f)
    @JvmField val offset = Animatable(0.5f)
    @JvmField val alpha = Animatable(0f)
}

typealias SizzleAnimatable = SizzleCardState

/** The card's alpha as its fade-in animation names it. */
val SizzleCardState.fadeInAlpha get() = alpha

/** The card's offset, which its fade-out animation takes to 0. */
val SizzleCardState.fadeOutAlpha get() = offset

/** The spring the card's three animations share. */
fun springSpec(@Suppress("UNUSED_PARAMETER") card: SizzleCardState): SpringSpec<Float> = spring()

/** The intro's three cards; [run] shows them one after the other, after [startDelayMillis]. */
class SizzleState(private val startDelayMillis: Int) {
    @JvmField val first = SizzleCardState()
    @JvmField val second = SizzleCardState()
    @JvmField val third = SizzleCardState()

    suspend fun run() {
        delay(startDelayMillis.toLong())
        for (card in listOf(first, second, third)) SizzleAnimateBlock(card).animate()
    }
}

/** The intro's animation, started once (SizzlePageAction). */
class SizzleAnimationEffect(private val state: SizzleState, @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SizzlePageAction(state)()
}

/** The vibe page's failure banner (PickVibePageContinuation), run again on each change of the failure flag. */
class GroupSheetEffect(private val state: GroupCreationState, private val bannerState: BannerState, @Suppress("UNUSED_PARAMETER") c: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PickVibePageContinuation(state, bannerState)()
}

/** The sizzle page's button: on to the next page. */
class GroupSizzleContinue(private val state: GroupCreationState) : () -> Unit {
    override fun invoke() = state.onEvent(HubEvent.OnSizzleCreateHubClick.INSTANCE)
}

/** A tile of groupTile: a title over an optional picked image. */
class GroupTileItem(@JvmField val title: String, @JvmField val image: Uri?)

object GroupCoverTransition : (AnimatedContentTransitionScope<GroupCreationState.Step>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<GroupCreationState.Step>): ContentTransform = fadeIn() togetherWith fadeOut()
}

object Rotations {
    /** Degrees as Angle's arc seconds. */
    @JvmStatic fun degrees(degrees: Int): Int = degrees * 3600
}

object Colors {
    @JvmField val placeholder: Long = Color.DarkGray.value.toLong()
    @JvmField val labelBackground: Long = Color.Black.copy(alpha = 0.6f).value.toLong()
    @JvmField val labelText: Long = Color.White.value.toLong()
    /** The room's top bar's primary button. */
    @JvmField val buttonColor: Long = Color(0xFF7E57C2).value.toLong()
}

object SizzleSizes {
    /** The painter's intrinsic size in dp. */
    @JvmStatic @JvmName("dpSize") fun dpSize(density: Density, painter: Painter): Size =
        with(density) { Size(painter.intrinsicSize.width.toDp().value, painter.intrinsicSize.height.toDp().value) }

    @JvmStatic fun width(scope: GraphicsLayerScope): Float = scope.size.width

    /** Padding for the system bars plus [bottom] dp below. */
    @JvmStatic @Composable
    fun systemBarsPadding(modifier: Modifier, bottom: Int): Modifier =
        modifier.windowInsetsPadding(WindowInsets.systemBars.add(WindowInsets(bottom = bottom.dp)))
}

object Images {
    @JvmStatic @Composable
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment = Alignment.Center,
        contentScale: ContentScale, alpha: Float = 1f, colorFilter: ColorFilter? = null) =
        Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
}

object AnimatedContents {
    /** The create pages lie on the cover's black: their text is white. */
    @JvmStatic @Composable
    fun <S> animatedContent(
        targetState: S,
        modifier: Modifier = Modifier,
        transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
        contentAlignment: Alignment = Alignment.TopStart,
        label: String,
        contentKey: (S) -> Any? = { it },
        content: @Composable AnimatedContentScope.(S) -> Unit,
    ) = CompositionLocalProvider(LocalContentColor provides Color.White) {
        AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content)
    }
}

object SheetStates {
    /** The vibe page's banner state, kept across recompositions. */
    @JvmStatic @Composable
    fun remember(): BannerState = remember { BannerState() }
}

object InsetsDefaults {
    private val navigationBar: @Composable () -> Unit = { Spacer(Modifier.navigationBarsPadding()) }

    /** The vibe page's bottom bar: room for the navigation bar. */
    @JvmStatic fun current(@Suppress("UNUSED_PARAMETER") composer: Composer): @Composable () -> Unit = navigationBar
}

object GroupSizzleComposables {
    /** While a picked vibe is being created. */
    @JvmField val overlayContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)), Alignment.Center) { CircularProgressIndicator() }
    }

    /** The cards show only their pictures. */
    @JvmField val firstCardContent: @Composable () -> Unit = {}
    @JvmField val secondCardContent: @Composable () -> Unit = {}
    @JvmField val thirdCardContent: @Composable () -> Unit = {}

    @JvmField val continueLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.create_group_sizzle_button)) }

    @JvmField val sheetTopBar: @Composable () -> Unit = {
        Text(stringResource(R.string.create_group_pick_vibe), Modifier.padding(16.dp), Color.White, 24.sp)
    }
}

/** The pages' parts that GroupSizzleUiKt's lambdas (GroupScreenHeader, GroupScreenFooter, GroupScreenContent, GroupSheetContent) draw. */
object GroupSizzlePages {
    /** Pick friends: the title and the search. */
    @JvmStatic @Composable
    fun friendsHeader(state: GroupCreationState) {
        var query by remember { mutableStateOf("") }
        val submit = remember(state) { SubmitTextLambda(state) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.pick_friends_title), color = Color.White, fontSize = 24.sp)
            OutlinedTextField(query, { query = it; submit.invoke(it) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.create_group_search_friends)) })
        }
    }

    @JvmStatic @Composable
    fun friendsNext(state: GroupCreationState) {
        Button({ state.onEvent(HubEvent.OnFriendsSelected.INSTANCE) }) { Text(stringResource(R.string.create_group_next)) }
    }

    @JvmStatic @Composable
    fun friendsList(state: GroupCreationState, padding: PaddingValues) {
        LazyColumn(Modifier.padding(padding).fillMaxWidth()) {
            items(state.friends, key = { it.id }) { friend ->
                Row(Modifier.fillMaxWidth().clickable { state.onEvent(HubEvent.ToggleFriendSelected(friend.id)) },
                    verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(UserId(friend.id) in state.selectedFriends, null)
                    Text(friend.name.orEmpty(), color = Color.White)
                }
            }
        }
    }

    /** Pick a vibe: a tap on one creates the group; a failed load offers a retry. */
    @JvmStatic @Composable
    fun vibesList(state: GroupCreationState, padding: PaddingValues) {
        Column(Modifier.padding(padding).padding(16.dp).fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            when (val vibes = state.vibes) {
                GroupCreationState.VibesState.Loading -> CircularProgressIndicator()
                GroupCreationState.VibesState.Failed -> Button({ state.onEvent(HubEvent.ReloadVibesClick.INSTANCE) }) {
                    Text(stringResource(R.string.create_group_vibes_retry))
                }
                is GroupCreationState.VibesState.Success -> vibes.vibes.forEach { vibe ->
                    Button({ state.onEvent(HubEvent.OnVibeSelected(vibe.token)) }, Modifier.fillMaxWidth()) { Text(vibe.name) }
                }
            }
        }
    }
}
