/*
 * Checks that the WebView engine built by BrowserEngineFactory.Builder runs on Robolectric's
 * WebView shadow. The shadow replays page-load callbacks and keeps the history the test pushes
 * into it. The first test builds the raw engine with a configuration. It then follows loads,
 * state, headers, back, reload, saving a page and destroy. The second test builds configured
 * engines and checks that only capabilities a provider names are exposed. A Main dispatcher is set
 * before each test and reset after it, so coroutines sent to Main run at once on the test thread.
 */
package com.telnero.factory

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserConfig
import com.telnero.core.BrowserEngine
import com.telnero.core.EngineType
import com.telnero.core.capabilities.AndroidViewCapable
import com.telnero.core.capabilities.ArchiveCapable
import com.telnero.core.capabilities.ArchiveFormat
import com.telnero.core.capabilities.CookieCapable
import com.telnero.core.capabilities.NavigationCapable
import com.telnero.core.capabilities.UICapable
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The WebView engine built through BrowserEngineFactory.Builder as the app's engine provider does
 * (raw engine, logging decorator), on Robolectric's WebView, whose shadow plays the page-load
 * callbacks and keeps the history.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewBrowserEngineTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    // NavigationCapable hops to Dispatchers.Main; the test thread is the main thread here
    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Puts back the real Main dispatcher so the next test class does not inherit the test
     * dispatcher.
     */
    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    private fun rawEngine(): BrowserEngine = BrowserEngineFactory.Builder(context, EngineType.WEBVIEW).apply {
        config = BrowserConfig(userAgent = "AutopilotTest/1.0", supportMultipleWindows = true)
        // Without this, the builder returns the configured engine, which hides AndroidViewCapable,
        // and webView() would throw.
        returnRawEngine = true
        decoratorOptions = DecoratorOptions(logging = true, loggingTag = "WebViewBrowserEngineTest")
    }.build()

    /**
     * The double-bang throws when AndroidViewCapable is absent, so this works only on the raw
     * engine.
     */
    private fun BrowserEngine.webView() = getCapability(AndroidViewCapable::class)!!.view as WebView

    /**
     * Runs the tasks queued on the main looper so the engine's state shows the load callbacks
     * before the asserts read it.
     */
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loadedPagesAreReportedInStateAndGoBackMovesTheWebView() = runBlocking {
        val engine = rawEngine()
        val webView = engine.webView()
        val shadow = shadowOf(webView)
        assertEquals("AutopilotTest/1.0", webView.settings.userAgentString)
        assertTrue(webView.settings.supportMultipleWindows())
        // From here, each loadUrl on the shadow plays the started and finished callbacks, so the
        // state ends with isLoading false.
        shadow.performSuccessfulPageLoadClientCallbacks()

        engine.loadUrl("https://broker.example/login", mapOf("X-Flow" to "connect"))
        // The shadow's history grows only through these pushes, so canGoBack is false after one
        // entry and true after two.
        shadow.pushEntryToHistory("https://broker.example/login")
        idleMain()
        assertEquals(mapOf("X-Flow" to "connect"), shadow.lastAdditionalHttpHeaders)
        engine.state.value.let {
            assertEquals("https://broker.example/login", it.url)
            assertFalse(it.isLoading)
            assertFalse(it.canGoBack)
        }

        engine.loadUrl("https://broker.example/accounts")
        shadow.pushEntryToHistory("https://broker.example/accounts")
        idleMain()
        // A load without headers leaves the shadow's last headers null, not the map from the
        // earlier call.
        assertNull(shadow.lastAdditionalHttpHeaders)
        engine.state.value.let {
            assertEquals("https://broker.example/accounts", it.url)
            assertTrue(it.canGoBack)
            assertFalse(it.canGoForward)
        }

        // With the unconfined Main dispatcher, goBack runs on this thread before the next assert.
        engine.getCapability(NavigationCapable::class)!!.goBack()
        assertEquals(1, shadow.goBackInvocations)
        assertEquals("https://broker.example/login", webView.url)
        assertTrue(webView.canGoForward())

        engine.reload()
        assertEquals(1, shadow.reloadInvocations)

        // saving the page as HTML into a folder that does not exist comes back as a failure
        val saved = async(start = CoroutineStart.UNDISPATCHED) {
            engine.getCapability(ArchiveCapable::class)!!.savePage(File(context.cacheDir, "missing/page.html"), ArchiveFormat.HTML)
        }
        // evaluateJavascript hands back a JSON-encoded string, here quoted HTML; writing it then
        // fails because the folder does not exist.
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue("\"<html></html>\"")
        assertTrue(saved.await().isFailure)
        engine.destroy()
        assertTrue(shadow.wasDestroyCalled())
    }

    @Test
    fun configuredEngineHidesCapabilitiesNoProviderEnabled() {
        // A builder with no providers and no raw flag gives the configured engine.
        val plain = BrowserEngineFactory.Builder(context, EngineType.WEBVIEW).build()
        assertNotNull(plain.getCapability(UICapable::class))
        assertNotNull(plain.getCapability(NavigationCapable::class))
        assertNull(plain.getCapability(CookieCapable::class))
        assertNull(plain.getCapability(AndroidViewCapable::class))

        var seenEngine: BrowserEngine? = null
        val withCookies = BrowserEngineFactory.Builder(context, EngineType.WEBVIEW)
            .addCapability(object : BrowserEngineCapability {
                override fun supportedCapabilities(engine: BrowserEngine): Set<KClass<out BrowserCapability>> {
                    // Records the engine the provider is handed, which the assertSame below
                    // compares with.
                    seenEngine = engine
                    return setOf(CookieCapable::class)
                }
            })
            .build()
        assertNotNull(withCookies.getCapability(CookieCapable::class))
        // the provider is shown the raw engine, which has every installed capability
        assertSame(withCookies.getCapability(CookieCapable::class), seenEngine!!.getCapability(CookieCapable::class))
        assertNull(withCookies.getCapability(AndroidViewCapable::class))
    }
}
