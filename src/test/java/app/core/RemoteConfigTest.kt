package app.core

import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Remote config from the stand-in server's config file: its flags override the defaults; a failed fetch keeps them. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val flags = File.createTempFile("flags", ".json").apply {
        writeText("""{"phoneSignInMode": "NONE", "reservedRoutes": "[\"lobby\"]"}""")
        deleteOnExit()
    }
    private val server = run {
        System.setProperty("stub.flags", flags.path)
        StubServer.start(0).also { System.clearProperty("stub.flags") }
    }

    @After
    fun stop() {
        server.stop()
        stopKoin() // Robolectric made HereApp
    }

    private fun proxy(featureFlags: FeatureFlags) = with(EnvironmentConfig.DEFAULT) {
        val configCat = EnvironmentConfig.ConfigCatConfig(0L, 0L, "local", "http://localhost:${server.port()}/configcat")
        val env = EnvironmentConfig(
            environmentId, isProduction, displayName, api, configCat, deeplinkHostNames, dynamicLinkHostNames,
            googleServerClientId, imageSizes, reservedRoutesDefault, sentryDsn, signInWithEmailLinkUrl, ui, webRtc,
        )
        ConfigCatProxy(featureFlags, env, HttpClient())
    }

    @Test
    fun servedFlagsOverrideDefaults() = runBlocking {
        val featureFlags = FeatureFlags(Repository.Store.UNKNOWN)
        val proxy = proxy(featureFlags)
        assertEquals(FeatureFlags.PhoneSignInMode.SCREEN, featureFlags.phoneSignInMode.value)
        assertTrue(proxy.refresh())
        assertEquals(FeatureFlags.PhoneSignInMode.NONE, featureFlags.phoneSignInMode.value)
        assertEquals(listOf("lobby"), proxy.getTypedValue("reservedRoutes", ListSerializer(String.serializer())))
        assertEquals("fallback", proxy.getString("missing", "fallback"))
    }

    @Test
    fun failedFetchKeepsDefaults() = runBlocking {
        val featureFlags = FeatureFlags(Repository.Store.UNKNOWN)
        val proxy = proxy(featureFlags)
        server.stop()
        assertFalse(proxy.refresh())
        assertEquals(FeatureFlags.PhoneSignInMode.SCREEN, featureFlags.phoneSignInMode.value)
        assertEquals("fallback", proxy.getString("phoneSignInMode", "fallback"))
    }
}
