package fm.here

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.core.DeeplinkHandler
import app.core.EnvironmentConfig
import app.core.Navigator
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.app.HereApp
import fm.here.uicore.navigation.NavAction
import fm.here.uicore.navigation.NavigationActions
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 48: a group's link shared outward (GroupSettingsEventHandler's share) is a chooser over a text/plain SEND with
 * the environment's join link, the app's own share target left out; the link opens the app again.
 */
@RunWith(RobolectricTestRunner::class)
class ShareLinkTest {
    @After
    fun stopApp() = stopKoin()

    @Test
    fun sharedGroupLinkIsAChooserThatTheAppOpens() {
        ApplicationProvider.getApplicationContext<HereApp>()
        val opened = mutableListOf<Screen>()
        val navigator = object : Navigator {
            override fun goTo(screen: Screen) { opened += screen }
            override fun pop(result: PopResult?): Screen? = null
            override fun peek(): Screen? = null
            override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
            override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
        }
        val website = GlobalContext.get().get<EnvironmentConfig>().ui.websiteUrl
        val link = Uri.parse(website).buildUpon().appendPath("join").appendPath("g1").build().toString()
        NavigationActions.shareText(navigator, link, null, null, null, 14)

        val chooser = (opened.single() as NavAction.ExternalIntent).intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", send.type)
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(2, chooser.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS)!!.size)
        // The link is one of this environment's own: opened, it routes into the app (no browser).
        assertNull(GlobalContext.get().get<DeeplinkHandler>().handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
    }
}
