// Written for MembersComposablesKt (the members sheet's first-commit UI): the composables, restarts and slot
// contents it calls and no file holds, in the JVM shapes its calls have (a @Composable's $changed/$default ints).
package fm.here.ui.features.room.members

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.Avatar
import app.core.DisplayUser
import app.core.RecomposeFlags
import app.core.SentRequestStatus
import app.core.UserId
import app.core.WaitlistEntry
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fm.here.android.R
import kotlinx.coroutines.CoroutineScope

/** A member's row: the avatar, the name over the username, the trailing slot and the row's action slot. */
object TitledDialog {
    @JvmStatic @Composable
    fun Item(
        leading: @Composable () -> Unit,
        title: String?,
        subtitle: String?,
        modifier: Modifier = Modifier,
        trailing: (@Composable RowScope.() -> Unit)? = null,
        onLongClick: (() -> Unit)? = null,
        action: (@Composable RowScope.() -> Unit)? = null,
    ) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            leading()
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title.orEmpty())
                if (subtitle != null) Text(subtitle, color = LocalContentColor.current.copy(alpha = 0.6f))
            }
            // The trailing slot (a member's mood) takes at most the title's share, and the action slot its content's own
            // width (the own row's action is a filling Spacer), so neither squeezes the name.
            if (trailing != null) Row(Modifier.weight(1f, fill = false), verticalAlignment = Alignment.CenterVertically) { trailing() }
            if (action != null) Row(Modifier.width(IntrinsicSize.Max), verticalAlignment = Alignment.CenterVertically) { action() }
        }
    }
}

/** A member's avatar (the app's [Avatar] of the user). */
object Avatars {
    @JvmStatic @Composable
    fun MemberAvatar(member: DisplayUser?, modifier: Modifier = Modifier, borderWidth: Float = 0f, borderColor: Long = 0L, placeholder: Any? = null, onClick: (() -> Unit)? = null) =
        Avatar(member, modifier, borderWidth, borderColor, placeholder, onClick)
}

/** The sheet's colours: the call button's tint, the text colour its content reads. */
object ColorTokens {
    @JvmField val callIcon: Long = Color(0xFF34C759).value.toLong()

    @JvmStatic
    fun contentColor(): ProvidedValue<Color> = LocalContentColor provides Color.White
}

/** The icons of the sheet's buttons (add friend, message) and the list's group headers. */
object ComposableSingletons {
    @JvmField val firstGroupHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.room_members_here) }
    @JvmField val secondGroupHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.room_members_not_here) }
    @JvmField val thirdGroupHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.room_members_banned) }
    @JvmField val keyedMembersHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.room_waitlist_title) }

    @Composable
    private fun Header(title: Int) = Text(stringResource(title), Modifier.padding(vertical = 12.dp), fontWeight = FontWeight.Bold)

    @JvmField val actionIconContent: @Composable () -> Unit = { Icon(Icons.Filled.PersonAdd, stringResource(R.string.room_members_add_friend)) }
    @JvmField val messageIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Email, stringResource(R.string.room_members_message)) }
}

/** lottie-compose's composition of a raw resource. */
object LottieComposables {
    @JvmStatic @Composable
    fun rememberLottieComposition(rawRes: Int): LottieCompositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
}

/** lottie-compose's playing progress, [iterations] times. */
object LottieProgress {
    @JvmStatic @Composable
    fun rememberLottieProgress(composition: LottieComposition?, iterations: Int): LottieAnimationState =
        animateLottieCompositionAsState(composition, iterations = iterations)
}

/** lottie-compose's animation at the given progress (the call button's size). */
object LottieAnimationComposables {
    @JvmStatic @Composable
    fun LottieAnimation(
        composition: LottieComposition?, progress: () -> Float, modifier: Modifier? = null, p4: Boolean = false, p5: Boolean = false,
        p6: Boolean = false, p7: Any? = null, p8: Boolean = false, p9: Any? = null, p10: Any? = null, scale: Any? = null,
        p12: Boolean = false, p13: Boolean = false, p14: Any? = null, p15: Any? = null,
    ) = LottieAnimation(composition, progress, modifier ?: Modifier.size(40.dp), contentScale = scale as? ContentScale ?: ContentScale.Fit)
}

/** The failed call's animation progress. */
class CallFailedProgress(private val progress: LottieAnimationState) : () -> Float {
    override fun invoke() = progress.progress
}

/** The ringing animation's progress. */
class CallingProgress(private val progress: LottieAnimationState) : () -> Float {
    override fun invoke() = progress.progress
}

/** Once the failed call's animation has played, the member's call state is cleared (OnCallFailAnimationEnded). */
class CallFailedEffect(
    private val progress: LottieAnimationState,
    private val dispatch: (RoomMembersEvent) -> Unit,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    @JvmField val block: suspend CoroutineScope.() -> Unit = { runFriendAction(progress, dispatch, UserId(userId)) }
}

/** The slot contents of the member rows (MemberCardWithActionsContent, MemberRowActionsContent call these). */
object MemberSlots {
    /** A member card's trailing slot: the friend-request state's control (MemberStatusContent), animated between states. */
    @JvmStatic @Composable
    fun MemberCardSlot(friendRequestStatus: SentRequestStatus?, userId: String, status: RoomMembersSheet.CallState, dispatch: (RoomMembersEvent) -> Unit) {
        val content = MemberStatusContent(userId, status, dispatch)
        AnimatedContent(friendRequestStatus, label = "friendRequest") { state ->
            content.invoke(this, state, currentComposer, 0)
        }
    }

    /** A friend request on its way. */
    @JvmStatic @Composable
    fun Progress(modifier: Modifier) = androidx.compose.material3.CircularProgressIndicator(modifier.size(24.dp))

    /** A waiting user's row end: turn away (first) or let in (second). */
    @JvmStatic @Composable
    fun RowActions(onDeny: () -> Unit, actionState: WaitlistEntry?, onAllow: () -> Unit) {
        IconButton(onDeny) { Icon(Icons.Filled.Close, stringResource(R.string.room_waitlist_deny)) }
        IconButton(onAllow) { Icon(Icons.Filled.Check, stringResource(R.string.room_waitlist_allow)) }
    }
}

/** Re-runs ActionIcon on recomposition. */
class ActionIconRestart(private val onClick: () -> Unit, private val modifier: Modifier?, private val changed: Int, private val default: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MembersComposablesKt.ActionIcon(onClick, modifier, composer, RecomposeFlags.updateChangedFlags(changed or 1), default)
}

/** Re-runs MemberLabel on recomposition. */
class MemberLabelRestart(private val status: String, private val modifier: Modifier?, private val changed: Int, private val default: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MembersComposablesKt.MemberLabel(status, modifier, composer, RecomposeFlags.updateChangedFlags(changed or 1), default)
}

/** Re-runs MemberCard on recomposition. */
class MemberCardWithActionsRestart(
    private val userId: String, private val member: DisplayUser?, private val status: RoomMembersSheet.CallState, private val request: SentRequestStatus?,
    private val dispatch: (RoomMembersEvent) -> Unit, private val modifier: Modifier?, private val changed: Int, private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MembersComposablesKt.MemberCard(userId, member, status, request, dispatch, modifier, composer, RecomposeFlags.updateChangedFlags(changed or 1), default)
}

/** Re-runs MemberRowWithActions on recomposition. */
class MemberRowActionsRestart(
    private val member: DisplayUser?, private val onClick: () -> Unit, private val actionState: WaitlistEntry?, private val onFirst: () -> Unit,
    private val onSecond: () -> Unit, private val modifier: Modifier?, private val changed: Int, private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MembersComposablesKt.MemberRowWithActions(member, onClick, actionState, onFirst, onSecond, modifier, composer, RecomposeFlags.updateChangedFlags(changed or 1), default)
}

/** The members list's item keys and content types: a member's id (or a waitlist entry's), by index of [items]. */
class MemberListKeys(private val items: List<*>, private val keyOf: (Any?) -> Any) : (Int) -> Any {
    override fun invoke(index: Int) = keyOf(items[index])

    companion object {
        @JvmField val memberKey: (Any?) -> Any = { (it as UserId).value }
        @JvmField val entryKey: (Any?) -> Any = { "waiting:" + ((it as Map.Entry<*, *>).key as UserId).value }
        @JvmField val memberType: (Any?) -> Any = { "member" }
    }
}
