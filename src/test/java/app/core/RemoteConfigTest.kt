/*
 * Checks feature flags served from the local StubServer's flags file through the same proxy the
 * app builds. The server reads the file's path from a system property at start, so the file is
 * written first and the property cleared straight after. One test lets the proxy fetch on the
 * test's own scope and waits for the served value. The other stops the server and refreshes by
 * hand. RemoteConfigProvider then shows the served or default values over the same environment.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Remote config from the stand-in server's config file: its values override the defaults; a failed fetch keeps them. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val flags = File.createTempFile("flags", ".json").apply {
        // reservedRoutes is served as a JSON array encoded inside a string value.
        writeText("""{"phoneSignInMode": "NONE", "reservedRoutes": "[\"lobby\"]"}""")
        deleteOnExit()
    }
    private val server = run {
        System.setProperty("stub.flags", flags.path)
        // The property is cleared right after start, so only this server sees it.
        StubServer.start(0).also { System.clearProperty("stub.flags") }
    }

    @After
    fun stop() {
        server.stop()
        stopKoin() // Robolectric made HereApp
    }

    /**
     * Copies the default environment with two changes: the config endpoint points at this server,
     * and the reserved routes default to "settings".
     */
    private val env = with(EnvironmentConfig.DEFAULT) {
        val configCat = EnvironmentConfig.ConfigCatConfig(0L, 0L, "local", "http://localhost:${server.port()}/configcat")
        EnvironmentConfig(
            environmentId, isProduction, displayName, api, configCat, deeplinkHostNames, dynamicLinkHostNames,
            googleServerClientId, imageSizes, setOf("settings"), sentryDsn, signInWithEmailLinkUrl, ui, webRtc,
        )
    }

    // Built as ServiceDefinition builds it; with a cancelled scope it fetches only when the test calls refresh.
    private fun proxy(featureFlags: FeatureFlags, scope: CoroutineScope = CoroutineScope(Job().apply { cancel() })) =
        with(GlobalContext.get()) { ConfigCatProxy(featureFlags, Preferences(env), get(), scope, get()) }

    @Test
    fun servedFlagsOverrideDefaults() = runBlocking {
        val featureFlags = FeatureFlags(Repository.Store.UNKNOWN)
        // Before any fetch, the flag holds its default of SCREEN.
        assertEquals(FeatureFlags.PhoneSignInMode.SCREEN, featureFlags.phoneSignInMode.value)
        // The proxy fetches by itself once made, offline or not (Robolectric reports no connection).
        val proxy = proxy(featureFlags, this)
        // Waits for the served value; the 10 s timeout fails the test if it never arrives.
        withTimeout(10_000) { featureFlags.phoneSignInMode.first { it == FeatureFlags.PhoneSignInMode.NONE } }
        assertEquals(setOf("lobby"), RemoteConfigProvider(proxy, env).reservedRoutes)
        // The served file has no value for newbieRoomId, so it is expected to equal the
        // environment's.
        assertEquals(env.ui.newbieRoomId, RemoteConfigProvider(proxy, env).newbieRoomId)
        // Cancels the proxy's work on this scope, so runBlocking can return.
        coroutineContext.cancelChildren()
    }

    @Test
    fun failedFetchKeepsDefaults() = runBlocking {
        val featureFlags = FeatureFlags(Repository.Store.UNKNOWN)
        val proxy = proxy(featureFlags)
        server.stop()
        // refresh reports false when the fetch fails, and the defaults checked next stay in place.
        assertFalse(proxy.refresh())
        assertEquals(FeatureFlags.PhoneSignInMode.SCREEN, featureFlags.phoneSignInMode.value)
        assertEquals(setOf("settings"), RemoteConfigProvider(proxy, env).reservedRoutes)
    }
}
