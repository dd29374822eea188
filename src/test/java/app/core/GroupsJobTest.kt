package app.core

import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.auth.FirebaseAuth
import fm.here.ui.features.profile.ProfileSheet
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.groups.CreateGroupScreen
import fm.here.ui.features.groups.EditGroupNameSheet
import fm.here.ui.features.groups.GroupBouncerSheet
import fm.here.ui.features.groups.GroupScreen
import fm.here.ui.features.groups.settings.GroupMembersScreen
import fm.here.ui.features.groups.settings.GroupSettingsScreen
import fm.here.ui.features.groups.settings.GroupSettingsState
import fm.here.ui.features.groups.settings.GroupRoomsScreen
import fm.here.ui.features.lobby.LobbyScreen
import fm.here.uicore.navigation.ComplexNavigation
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * Jobs 35 to 37 as the app joins them (Koin, the presenter lookup, the renderers), against the stand-in server: a
 * group is created from the vibes and named (an empty name can't be saved), its hub shows it, and a second account
 * joins it through its link.
 */
@OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class GroupsJobTest {
    @get:Rule
    val compose = createComposeRule()

    private val server = StubServer.start(0)
    private val opened = mutableListOf<Screen>()
    private var popped = false
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { opened += screen }
        override fun pop(result: PopResult?): Screen? { popped = true; return null }
        override fun peek(): Screen? = null
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After
    fun stop() {
        // The next test's app starts signed out (the Auth stand-in keeps its user for the process).
        FirebaseAuth.getInstance().signOut()
        server.stop()
        stopKoin()
    }

    private fun signIn(email: String, name: String) {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.createUserWithEmailAndPassword(email, "secret1")
        if (auth.currentUser == null) auth.signInWithEmailAndPassword(email, "secret1")
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module {
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
        })
        // The user's scope opens once the sign-in is seen.
        val uid = auth.currentUser!!.uid
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value)?.getOrNull<String>() == uid
        }
        // The name onboarding would have stored.
        runBlocking { authed().get<UserProfileRepository>().updateProfile(displayName = UpdatableField.Update.Set(name)) }
    }

    private var shown by mutableStateOf<Pair<Presenter<SearchState>, StateRenderer3<SearchState>>?>(null)

    /** Shows [destination] as the app would: its presenter and UI found by the app's lookups (one composition a test). */
    @Suppress("UNCHECKED_CAST")
    private fun <S : SearchState> show(destination: Screen) {
        val first = shown == null
        shown = ScreenPresenterLookup().create(destination, navigator, CircuitContext(null)) as Presenter<SearchState> to
            ScreenUiLookup().create(destination, CircuitContext(null)) as StateRenderer3<SearchState>
        if (first) compose.setContent { shown?.let { (presenter, ui) -> key(presenter) { ui.render(presenter.present(), Modifier, currentComposer, 0) } } }
    }

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun authed() = GlobalContext.get().getScope(AuthedScope.qualifier.value)

    private fun groups() = authed().get<GroupsRepository>()

    /** Ann creates a group from the lobby's entry (no friends to pick) and lands on its hub with the name sheet above. */
    private fun createGroup(): GroupId {
        signIn("ann@example.com", "Ann")
        show<GroupCreationState>(CreateGroupScreen(false, true, false, emptySet()))
        waitFor("Ann's Hub")
        compose.onNodeWithText("Create hub").performClick()
        waitFor("Chill")
        compose.onNodeWithText("Chill").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); opened.isNotEmpty() }
        val rest = (opened.single() as ComplexNavigation.ResetBackstack).rest.map { it.destination }
        val id = (rest[0] as GroupScreen).groupId
        assertEquals(EditGroupNameSheet(id, false), rest[1])
        return id
    }

    @Test
    fun createdGroupIsNamedAndShownInItsHub() {
        val id = createGroup()
        assertEquals("Ann's Hub", runBlocking { groups().api.getGroupById(id, null) }.getOrThrow().name)
        show<GroupNameState>(EditGroupNameSheet(id, false))
        waitFor("Ann's Hub")
        compose.onNodeWithText("Ann's Hub").performTextReplacement(" ")
        compose.onNodeWithText("Done").assertIsNotEnabled()
        compose.onNodeWithText(" ").performTextReplacement("Book Club")
        compose.onNodeWithText("Done").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); popped }
        assertEquals("Book Club", runBlocking { groups().api.getGroupById(id, null) }.getOrThrow().name)
        // The hub logs the group viewed with its member count and how many of them are online (no friends: none known).
        val views = mutableListOf<List<Any?>>()
        loadKoinModules(module {
            single {
                java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, method, args ->
                    if (method.name == "trackOnlineCount") views += args.toList()
                    null
                } as Analytics
            }
        })
        show<ChatState4>(GroupScreen(id, false))
        waitFor("Welcome to Book Club")
        compose.onNodeWithText("Members: Ann").assertExists()
        assertEquals(listOf(listOf(id.token, 1, 0)), views)
        // the hub's input is padded once, as the chat's: its field has room for "Message" (it was squeezed to "Messa ge")
        assertTrue(compose.textLayout("Message").layoutInput.constraints.maxWidth >= 80)
    }

    /** Job 35's error path: a vibe picked while the server can't be reached shows the code's own banner and creates nothing. */
    @Test
    fun failedCreateShowsTheBannerAndStays() {
        signIn("ann@example.com", "Ann")
        show<GroupCreationState>(CreateGroupScreen(false, true, true, emptySet()))
        waitFor("Chill")
        server.stop()
        compose.onNodeWithText("Chill").performClick()
        waitFor("Failed :(")
        compose.onNodeWithText("Chill").assertExists()
        assertTrue(opened.isEmpty())
    }

    @Test
    fun secondAccountJoinsFromTheLink() {
        val id = createGroup()
        signIn("bob@example.com", "Bob")
        opened.clear()
        val sheet = DeeplinkScreens.of(Deeplink.Destination.GroupDeeplink(id.token))!!
        assertEquals(GroupBouncerSheet(id, false), sheet)
        show<GroupBouncerUiState>(sheet)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); opened.isNotEmpty() }
        assertEquals(GroupScreen(id, false), (opened.single() as ComplexNavigation.ResetBackstack).rest.single().destination)
        val group = runBlocking { groups().api.getGroupById(id, null) }.getOrThrow()
        assertTrue(group.members.size == 2)
    }

    @Test
    fun linkToAGroupThatIsGoneClosesTheSheet() {
        signIn("bob@example.com", "Bob")
        show<GroupBouncerUiState>(GroupBouncerSheet(GroupId("nogroup"), false))
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); popped }
        assertTrue(opened.isEmpty())
    }

    /**
     * Job 38: the owner renames the group (an empty or too long name is refused), picks its font, mutes it, opens a
     * member's profile from the members and removes that member; the member sees the new name, then is out.
     */
    @Test
    fun settingsChangesReachTheMembers() {
        val id = createGroup()
        signIn("bob@example.com", "Bob")
        val bob = FirebaseAuth.getInstance().currentUser!!.uid
        runBlocking { groups().joinGroup(id) }.getOrThrow()
        signIn("ann@example.com", "Ann")
        show<GroupSettingsState>(GroupSettingsScreen(id))
        waitFor("Bob")
        compose.onNodeWithText("Ann's Hub").performTextReplacement("")
        compose.onNodeWithText("The name can't be empty").assertExists()
        compose.onNodeWithText("Save").assertIsNotEnabled()
        compose.onNodeWithText("Hub's name").performTextReplacement("x".repeat(HUB_NAME_MAX + 1))
        compose.onNodeWithText("The name can't be longer than 50 characters").assertExists()
        compose.onNodeWithText("Hub's name").performTextReplacement("Readers")
        compose.onNodeWithText("Anton").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Save").performClick()
        compose.onNodeWithText("Mute").performScrollTo().performClick()
        waitFor("Unmute")
        show<GroupMembersState>(GroupMembersScreen(id))
        waitFor("Bob")
        // A member's row opens their profile.
        compose.onNodeWithText("Bob").performClick()
        assertEquals(ProfileSheet(UserId(bob), null), opened.removeLast())
        compose.onNodeWithText("Remove").performClick()
        compose.onNodeWithText("Remove Bob from the group?").assertExists()
        compose.onAllNodesWithText("Remove")[1].performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Bob", substring = true).fetchSemanticsNodes().isEmpty() }
        val group = runBlocking { groups().api.getGroupById(id, null) }.getOrThrow()
        assertEquals("Readers", group.name)
        assertEquals("Anton", group.theme?.primaryFont)
        assertEquals(false, group.isNotificationsOn)
        assertEquals(1, group.members.size)
    }

    /** The action row's owner rule: a member gets Leave group (no Delete group), and leaves once the dialog is confirmed. */
    @Test
    fun memberLeavesThroughTheDialog() {
        val id = createGroup()
        signIn("bob@example.com", "Bob")
        runBlocking { groups().joinGroup(id) }.getOrThrow()
        opened.clear()
        show<GroupSettingsState>(GroupSettingsScreen(id))
        waitFor("Leave group")
        assertTrue(compose.onAllNodesWithText("Delete group").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Leave group").performScrollTo().performClick()
        waitFor("Leave this group?")
        compose.onNodeWithText("No way").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Leave group").performClick()
        waitFor("Leave this group?")
        assertTrue(opened.isEmpty())
        compose.onNodeWithText("Leave").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); LobbyScreen in opened }
        signIn("ann@example.com", "Ann")
        assertEquals(1, runBlocking { groups().api.getGroupById(id, null) }.getOrThrow().members.size)
    }

    /** Job 38's rooms screen (the first commit's GroupRoomDialogsKt): the owner removes a room behind its dialog, then moves it back in. */
    @Test
    fun ownerRemovesARoomAndMovesItBack() {
        val id = createGroup()
        val roomId = runBlocking { authed().get<RoomRepository>().createRoom("Tea time", null, false) }.getOrThrow().token
        runBlocking { authed().get<LobbyRepository>().transferRoom(id.token, roomId).getOrThrow(); groups().fetchGroup(id, null) }
        show<app.core.GroupSettingsState>(GroupRoomsScreen(id))
        waitFor("Tea time")
        compose.onNodeWithContentDescription("Remove").performClick()
        waitFor("Remove this room?")
        compose.onNodeWithText("Do it").performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Add one of your rooms")
        assertTrue(runBlocking { groups().api.getGroupById(id, null) }.getOrThrow().rooms.isEmpty())
        // Out of the group it is one of the owner's rooms that may move in again.
        compose.onNodeWithText("Add one of your rooms").performClick()
        waitFor("Tea time")
        compose.onNodeWithText("Tea time").performClick()
        waitFor("Add this room to the group?")
        compose.onNodeWithText("Do it").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { groups().api.getGroupById(id, null) }.getOrThrow().rooms.size == 1 }
    }
}
