package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// What GroupMembersScreen's first-commit presenter (GroupMembersComposable) and UI (StateView -> GroupMemberDialogsKt)
// call that no file holds, written from their calls.

/** The members screen's state (GroupMemberDialogsKt and StateView name it MemberSettingsState / UiState / ContentState). */
sealed interface GroupMembersState : SearchState {
    object Loading : GroupMembersState

    /** The group can't be had (gone, or the user is out of it). */
    object Unavailable : GroupMembersState

    /** The members; the owner may remove the others (those [removing] are on their way out). */
    data class Loaded(
        @JvmField val isOwner: Boolean,
        @JvmField val members: ImmutableList<DisplayUser>,
        @JvmField val removing: ImmutableSet<String>,
        @JvmField val userId: String,
        @JvmField val send: (MembersAction) -> Unit,
    ) : GroupMembersState
}

/** The user's friends' ids (the presenter's source state; null until they load). */
class GroupMembersSourceSupplier(private val presenter: GroupMembersComposable) : h45<StateFlow<*>> {
    override fun d(): StateFlow<*> = presenter.groupRepository.friends.mapState { it.result.value }
}

/** The group (Result: failed where it can't be fetched; null once it is gone or the user is out). */
class GroupResultSupplier(private val presenter: GroupMembersComposable) : h45<Flow<Result<GroupSummary2?>>> {
    override fun d(): Flow<Result<GroupSummary2?>> = flow {
        val id = GroupId(presenter.groupId)
        val fetched = presenter.groupState.fetchGroup(id, null)
        val error = fetched.exceptionOrNull()
        if (error != null) emit(Result.failure(error)) else emitAll(presenter.groupState.getGroupFlow(id).map { Result.success(it) })
    }
}

/** The members' profiles. */
class MemberProfilesSupplier(private val presenter: GroupMembersComposable, private val summary: State<GroupSummary2>) :
    h45<Flow<Map<UserId, UserProfile2>>> {
    override fun d(): Flow<Map<UserId, UserProfile2>> =
        presenter.viewState.observeUsers(summary.value.memberIds).map { it.result.value ?: persistentMapOf() }
}

/** The members as the screen lists them, by name. */
class MemberListDerivation(private val profiles: State<Any?>) : () -> ImmutableList<DisplayUser> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ImmutableList<DisplayUser> =
        GroupCreationState.friendItems(profiles.value as? Map<UserId, UserProfile2>, null).toImmutableList()
}

/**
 * ProfileEventHandler's removal of a member (OnRemoveMember; it names the job ShareActionCoroutine): the member is kept in
 * [removing] while the server answers, then the group reloads.
 */
class ShareActionCoroutine(
    private val action: MembersAction,
    private val presenter: GroupMembersComposable,
    private val removing: MutableState<ImmutableSet<String>>,
    private val members: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = GroupId(presenter.groupId)
        val member = (action as MembersAction.OnRemoveMember).userId
        removing.value = removing.value.toPersistentSet().add(member)
        presenter.groupState.removeMember(id, member).onSuccess { presenter.groupState.fetchGroup(id, null) }
        removing.value = removing.value.toPersistentSet().remove(member)
    }
}

private fun ImmutableSet<String>.toPersistentSet() = this as? kotlinx.collections.immutable.PersistentSet<String>
    ?: kotlinx.collections.immutable.persistentSetOf<String>().addAll(this)

/** GroupMemberSection's list: each member with the avatar, the name, and for the owner a Remove on the others. */
class MemberListContent(private val state: GroupMembersState.Loaded, private val removing: MutableState<Any?>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.members, key = { it.id }) { member ->
            Row(Modifier.fillMaxWidth().clickable { state.send(MembersAction.OnMemberClick(member.id)) }.padding(16.dp, 8.dp),
                Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
                Avatars.avatar(member)
                Text(member.name.orEmpty(), Modifier.weight(1f))
                if (state.isOwner && member.id != state.userId) {
                    if (member.id in state.removing) CircularProgressIndicator(Modifier.size(24.dp))
                    else TextButton({ removing.value = member }) { Text(stringResource(R.string.group_rooms_remove)) }
                }
            }
        }
    }
}

class DismissRemoveDialog(private val removing: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        removing.value = null
    }
}

class ConfirmRemoveMember(private val state: GroupMembersState.Loaded, private val member: DisplayUser, private val removing: MutableState<Any?>) :
    () -> Unit {
    override fun invoke() {
        removing.value = null
        state.send(MembersAction.OnRemoveMember(member.id))
    }
}

class UpdateMemberSettingsScreen(private val state: GroupMembersState, private val modifier: Modifier, private val changed: Int, private val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GroupMemberDialogsKt.MemberSettingsScreen(state, modifier, composer, ChangedFlags.update(changed or 1), defaults)
}

/** The members screen's top bar (ComposableContent's EnabledStateContent). */
@Composable
fun GroupMembersTopBar(enabled: Boolean, state: GroupMembersState) {
    Text(stringResource(R.string.group_settings_members), Modifier.padding(16.dp), fontSize = 20.sp)
}

/** The members screen while it loads, or where the group can't be had (StateContent; a loaded one is GroupMemberSection). */
@Composable
fun GroupMembersContent(state: GroupMembersState, padding: PaddingValues) {
    Box(Modifier.fillMaxSize().padding(padding), Alignment.Center) {
        if (state is GroupMembersState.Unavailable) Text(stringResource(R.string.group_hub_failed)) else CircularProgressIndicator()
    }
}

/** The app's dialog and its buttons (GroupMemberDialogsKt's RemoveMemberDialog). */
object AppDialogs {
    /** A secondary button's look: a text button. */
    @JvmField val SECONDARY: Any = Any()

    @JvmStatic @Composable
    fun button(text: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, icon: Any? = null, style: Any? = null) {
        if (style === SECONDARY) TextButton(onClick, modifier ?: Modifier, enabled) { Text(text) } else Button(onClick, modifier ?: Modifier, enabled) { Text(text) }
    }

    @JvmStatic @Composable
    fun dialog(
        onDismiss: () -> Unit,
        confirmButton: Function2<Composer, Int, Any?>,
        modifier: Modifier? = null,
        dismissButton: Function2<Composer, Int, Any?>? = null,
        text: Function2<Composer, Int, Any?>? = null,
        icon: Function2<Composer, Int, Any?>? = null,
        title: Function2<Composer, Int, Any?>? = null,
        properties: Any? = null,
    ) {
        AlertDialog(
            onDismiss, { confirmButton(currentComposer, 0) }, modifier ?: Modifier, dismissButton?.let { { it(currentComposer, 0) } },
            icon?.let { { it(currentComposer, 0) } }, title?.let { { it(currentComposer, 0) } }, text?.let { { it(currentComposer, 0) } },
        )
    }
}

/** A user's avatar: a circle with the name's first letter. */
object Avatars {
    @JvmStatic @Composable
    fun avatar(user: DisplayUser, modifier: Modifier? = null, size: Float = 40f, color: Long = 0L, shape: Any? = null, border: Any? = null) {
        Box((modifier ?: Modifier).size(size.dp).background(Color(0xFF7E57C2), CircleShape), Alignment.Center) {
            Text(user.name.orEmpty().take(1).uppercase(), color = Color.White)
        }
    }

    /** The room's top bar: the first letters of up to [max] members, the members sign while there are none. */
    @JvmStatic @Composable
    fun avatar(users: List<DisplayUser>, modifier: Modifier? = null, size: Float = 0f, max: Int) {
        val label = stringResource(fm.here.android.R.string.room_top_bar_members)
        Box((modifier ?: Modifier).aspectRatio(1f).background(Color(0xFF7E57C2), CircleShape).semantics { contentDescription = label }, Alignment.Center) {
            if (users.isEmpty()) androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Person, null, tint = Color.White)
            else Text(users.take(max).joinToString("") { it.name.orEmpty().take(1).uppercase() }, color = Color.White)
        }
    }
}

/** MemberSettingsScreen's theme: the app's own (HereTheme, at the root) already holds. */
object ThemeWrapper {
    @JvmStatic @Composable
    fun content(content: Function2<Composer, Int, Any?>) {
        content(currentComposer, 0)
    }
}

/** Where a screen was opened from (none is provided: the members screen opens from the hub and settings alike). */
object OriginLocals {
    @JvmField val LOCAL = staticCompositionLocalOf<Any?> { null }

    @JvmStatic fun isActive(origin: Any?): Boolean = origin != null
}
